/*
 * Checks the ordering, pausing and failure handling of TaskQueueManager, using tasks that append
 * their names to ran when they run. Tasks are posted through the static post overloads and run on
 * the main looper after start. tearDown destroys the shared instance after each test.
 */
package velviTra.ui.queueQualifiedCo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueManagerTest {
    private final List<String> ran = new ArrayList<>();

    private Runnable task(final String name) {
        return new Runnable() {
            @Override
            public void run() {
                ran.add(name);
            }
        };
    }

    @After
    public void tearDown() {
        TaskQueueManager.getInstance().destroy();
    }

    @Test
    public void runsUrgentTasksByRankThenTheRestInOrder() {
        // Posted in the order late (1000), gl (30), first (1), later (0), they run as first, gl,
        // late, later. The numbered tasks run in ascending order and later comes last despite its
        // 0.
        TaskQueueManager.post(task("late"), 1000, false, true);
        TaskQueueManager.post(task("gl"), 30);
        TaskQueueManager.post(task("first"), 1);
        TaskQueueManager.post(task("later"), 0, false);
        TaskQueueManager.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("first", "gl", "late", "later"), ran);
        // isRunning reads false once every task has run.
        assertEquals(false, TaskQueueManager.getInstance().isRunning());
    }

    @Test
    public void pauseHoldsDeferrableTasksUntilResume() {
        // Pausing before start lets the task posted with 1 run, but holds deferred, posted with
        // 70, false, true, until resume.
        TaskQueueManager.getInstance().pause();
        TaskQueueManager.post(task("now"), 1);
        TaskQueueManager.post(task("deferred"), 70, false, true);
        TaskQueueManager.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("now"), ran);
        TaskQueueManager.getInstance().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("now", "deferred"), ran);
    }

    @Test
    public void failingTaskStopsTheQueueUnlessErrorsAreIgnored() {
        final IllegalStateException boom = new IllegalStateException("boom");
        Runnable failing = new Runnable() {
            @Override
            public void run() {
                throw boom;
            }
        };
        // The first failing task is posted with a fifth argument of true and the second without
        // it. The idle must then fail with a RuntimeException whose cause is boom, and never must
        // not run.
        TaskQueueManager.post(failing, 1, true, false, true);
        TaskQueueManager.post(failing, 2);
        TaskQueueManager.post(task("never"), 3);
        TaskQueueManager.getInstance().start();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (RuntimeException e) {
            assertSame(boom, e.getCause());
        }
        // Even a call to scheduleNext after the failure leaves ran empty, so the task after the
        // failing one stays unrun.
        TaskQueueManager.getInstance().scheduleNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ran.size());
    }
}
