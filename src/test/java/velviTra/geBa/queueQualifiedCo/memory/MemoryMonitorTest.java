/*
 * Checks that MemoryMonitor.onActivityCreated starts two monitor threads and that
 * cursorTargetCover.releaseActivity ends them. A second onActivityCreated after the release must
 * start a fresh pair. The seen list makes each count include only monitor threads that appeared
 * since the previous count.
 */
package velviTra.geBa.queueQualifiedCo.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class MemoryMonitorTest {
    /**
     * Every monitor thread already counted. The list only grows, so each thread is reported once
     * however long it lives.
     */
    private final List<Thread> seen = new ArrayList<>();

    /** Sampler and flush threads started since the last call. */
    private List<Thread> newMonitorThreads() {
        List<Thread> threads = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Thread.getAllStackTraces covers every live thread in the JVM. The type check and the
            // seen list narrow that to monitor threads not yet reported.
            if (thread.isAlive() && (thread instanceof LogFlushThread || thread instanceof MemorySamplerThread) && !seen.contains(thread)) {
                threads.add(thread);
            }
        }
        seen.addAll(threads);
        return threads;
    }

    private static void releaseAndJoin(Activity activity, List<Thread> threads) throws InterruptedException {
        cursorTargetCover.releaseActivity(activity);
        for (Thread thread : threads) {
            // Each thread gets up to five seconds to exit after the release, and one still alive
            // after that fails the test.
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void monitorRunsFromCreateToReleaseAndAgainAfterRecreate() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This first call only records monitor threads left from earlier work, so they are not
        // counted below.
        newMonitorThreads();
        MemoryMonitor.onActivityCreated(activity, null);
        List<Thread> first = newMonitorThreads();
        assertEquals(2, first.size());
        releaseAndJoin(activity, first);

        MemoryMonitor.onActivityCreated(activity, null);
        // The test waits 700 ms before counting the second pair, which gives the restarted threads
        // time to appear.
        Thread.sleep(700);
        List<Thread> second = newMonitorThreads();
        assertEquals(2, second.size());
        releaseAndJoin(activity, second);
    }
}
