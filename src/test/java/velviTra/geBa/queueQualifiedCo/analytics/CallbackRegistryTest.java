/*
 * Tests CallbackRegistry's fan-out to AnalyticsListener instances, and AnalyticsHelper sending
 * nothing. A recording listener collects the init and parameter events in order, plus the activity
 * passed to onResume through LifecycleDelegate. A listener registered under an empty key must
 * receive nothing.
 */
package velviTra.geBa.queueQualifiedCo.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gameanalytics.sdk.GameAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.geBa.queueQualifiedCo.lifecycle.LifecycleDelegate;

@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {

    /**
     * Stores each call as text so that the order and arguments can be compared as one string;
     * logEventWithValue records nothing because no test checks it.
     */
    static class Recorder extends AnalyticsListener {
        final List<String> calls = new ArrayList<>();
        Activity resumed;

        @Override
        void initialize(Activity activity) {
            calls.add("init");
        }

        @Override
        void logEventWithParam(String eventId, String arg) {
            calls.add(eventId + "=" + arg);
        }

        @Override
        void logEventWithValue(String id, int value) {
        }

        @Override
        void onResume(Activity activity) {
            resumed = activity;
        }
    }

    @Test
    public void registeredListenersGetTheStartEventsAndResumeButEmptyKeysAreRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder listener = new Recorder();
        Recorder unnamed = new Recorder();
        CallbackRegistry.register("recorder", listener);
        // An empty key is refused, so this listener must stay out of every notification.
        CallbackRegistry.register("", unnamed);

        CallbackRegistry.notifyInitialize(activity);
        CallbackRegistry.notifyEventWithParam("level", "3");
        // Resume goes through LifecycleDelegate rather than CallbackRegistry, so the check also
        // covers that forwarding.
        LifecycleDelegate.onResume(activity);

        // List.toString joins the elements with a comma and space inside brackets, giving "[init,
        // level=3]".
        assertEquals("[init, level=3]", listener.calls.toString());
        assertSame(activity, listener.resumed);
        assertTrue(unnamed.calls.isEmpty());
    }

    @Test
    public void helperSendsNothingWithoutGameAndSecretKeys() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // GameAnalytics.sent is static, so its size before the calls is the baseline; an unchanged
        // size means neither call sent anything.
        int sent = GameAnalytics.sent.size();
        AnalyticsHelper.getInstance().initialize(activity);
        AnalyticsHelper.getInstance().logEventWithParam("level", "3");
        assertEquals(sent, GameAnalytics.sent.size());
    }
}
