package velviTra.geBa.queueQualifiedCo.explicitConnectionEfficiency;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    @After
    public void stopCheck() {
        overloadedReprMacro.handler.removeCallbacksAndMessages(null);
    }

    @Test
    public void createdActivityRunsTheWifiCheckEverySecond() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cursorTargetCover.setActivity(activity);
        overloadedReprMacro.onActivityCreated(activity, null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
    }
}
