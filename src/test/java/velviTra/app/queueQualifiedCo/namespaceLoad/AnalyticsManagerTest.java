/*
 * Checks AnalyticsManager's event queue and its blocklist. The first test enqueues two events
 * before initSdk and one after it. It reads what was sent back from ShadowLog under the app's
 * package name as "name value" lines. The second test writes application metadata so that
 * isEventBlocked has a comma-separated list to read.
 */
package velviTra.app.queueQualifiedCo.namespaceLoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    @Test
    public void eventsWaitForTheSdkThenGoOutInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsManager manager = AnalyticsManager.getInstance();
        // getInstance returns a shared instance, so started is forced to false through reflection;
        // this makes the events enqueued next wait for initSdk.
        ReflectionHelpers.setField(manager, "started", false);

        manager.enqueueContextPair(app, "open", "1");
        AnalyticsManager.enqueuePairStatic("buy", "2");
        // Before initSdk nothing is logged, so the queued event must not appear yet.
        assertFalse(messages(app).contains("open 1"));

        manager.initSdk();
        AnalyticsManager.enqueuePairStatic("quit", null);
        List<String> sent = messages(app);
        // Only the last three log lines are compared, so earlier entries under the same tag do not
        // matter; the null value shows up as the text "null".
        assertEquals(List.of("open 1", "buy 2", "quit null"), sent.subList(sent.size() - 3, sent.size()));
    }

    private static List<String> messages(Application app) {
        return ShadowLog.getLogsForTag(app.getPackageName()).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void onlyListedEventsAreBlocked() {
        Application app = RuntimeEnvironment.getApplication();
        // This runs before any metadata is written, so the call sees no list at all.
        assertFalse(AnalyticsManager.isEventBlocked(""));
        Bundle meta = new Bundle();
        meta.putString("isEventBlocked", "ad_show,ad_click");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;

        assertTrue(AnalyticsManager.isEventBlocked("ad_click"));
        // "ad" is a prefix of both listed names yet is not blocked, so entries must match as whole
        // names.
        assertFalse(AnalyticsManager.isEventBlocked("ad"));
    }
}
