/*
 * Exercises overloadedReprMacro's check on a created activity. The wifiAvailable field is set by
 * reflection, and onActivityCreated starts the check. interpreterPr is read after an idle and
 * again after one simulated second, and the test expects false both times.
 */
package velviTra.geBa.queueQualifiedCo.explicitConnectionEfficiency;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    @After
    public void stopCheck() {
        // Removing every callback from the static handler keeps any pending check from running
        // into later tests.
        overloadedReprMacro.handler.removeCallbacksAndMessages(null);
    }

    @Test
    public void createdActivityRechecksTheWifiStateEverySecond() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cursorTargetCover.setActivity(activity);
        // The field is written through ReflectionHelpers; it is written again before time
        // advances, so both reads start from the same value.
        ReflectionHelpers.setStaticField(overloadedReprMacro.class, "wifiAvailable", true);
        overloadedReprMacro.onActivityCreated(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overloadedReprMacro.interpreterPr());

        ReflectionHelpers.setStaticField(overloadedReprMacro.class, "wifiAvailable", true);
        // Advancing exactly 1000 ms lets work scheduled one second ahead run before the second
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertFalse(overloadedReprMacro.interpreterPr());
    }
}
