/*
 * Checks how EventReporter and ServiceHolder feed the EventBus. An event sent while batchClipboard
 * holds no current activity is held back. Bus listeners only see something after startWithActivity
 * and a main-looper pass, and AppConfig.callback then forwards its positive click to the same
 * listener. The statics are set by reflection, and the after hook clears currentActivity so no
 * test passes its activity to the next.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;
import velviTra.events.queueQualifiedCo.dispatch.EventBus;
import velviTra.ui.queueQualifiedCo.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    @After
    public void forgetTheActivity() {
        ReflectionHelpers.setStaticField(batchClipboard.class, "currentActivity", null);
    }

    @Test
    public void eventsWithoutActivityWaitAndAreSentWhenReportingStarts() {
        // Resetting initialized puts EventReporter back in its not-started state, whatever an
        // earlier test did.
        ReflectionHelpers.setStaticField(EventReporter.class, "initialized", false);
        List<String> sent = new ArrayList<>();
        EventBus.onEvent("test", sent::add);
        ReflectionHelpers.setStaticField(batchClipboard.class, "currentActivity", null);

        // With no current activity, this event must not reach the listener yet.
        EventReporter.sendEvent("level", "3");
        assertTrue(sent.isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.setStaticField(batchClipboard.class, "currentActivity", activity);
        EventReporter.startWithActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());

        // The click reaches the listener as the second entry, carrying the method name as its
        // text.
        AppConfig.callback.onPositiveClick();
        assertEquals("onPositiveClick", sent.get(1));
    }

    @Test
    public void counterTicksAreCountedAndReachTheBus() {
        ReflectionHelpers.setStaticField(batchClipboard.class, "currentActivity", Robolectric.buildActivity(Activity.class).setup().get());
        List<Integer> levels = new ArrayList<>();
        EventBus.onFourthCount("test", levels::add);

        ServiceHolder holder = new ServiceHolder();
        holder.onFourthCounterTick();
        holder.onFourthCounterTick();

        // Two ticks deliver 1 and then 2, so each tick posts a running count.
        assertEquals(List.of(1, 2), levels);
    }
}
