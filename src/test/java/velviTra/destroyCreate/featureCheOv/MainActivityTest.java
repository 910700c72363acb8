/*
 * Runs two tests on a MainActivity that is built but not created. The first registers an
 * activity-result listener on batchClipboard, delivers one result through the shadow and removes
 * the listener again, expecting request code 7 exactly once. The second schedules the start-up
 * tasks, starts TaskQueueManager, runs the main looper for 5 s and checks that efBinding.activity
 * now points at this activity. tearDown destroys the task queue singleton so its tasks do not
 * carry into other tests.
 */
package velviTra.destroyCreate.featureCheOv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.task.TaskQueueManager;

// MainActivity's create stops inside associatedSem.onCreate (a hidden service name), so these tests take
// the activity uncreated and drive the steps after it.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() {
        TaskQueueManager.getInstance().destroy();
    }

    @Test
    public void anActivityResultIsHandedOnOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        List<Integer> seen = new ArrayList<>();
        // seen.add returns true, and && false turns that into false, so the listener records the
        // code while reporting the result as not handled.
        PreferenceManager.OnActivityResultListener listener = (requestCode, resultCode, data) -> seen.add(requestCode) && false;
        batchClipboard.addActivityResultListener(listener);
        shadowOf(activity).callOnActivityResult(7, Activity.RESULT_OK, new Intent());
        // The listener list is static, so the listener is removed at once to keep it out of later
        // tests.
        batchClipboard.getActivityResultListeners().remove(listener);
        assertEquals(List.of(7), seen);
    }

    @Test
    public void startUpTasksAttachBillingToTheActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.scheduleTasks();
        TaskQueueManager.getInstance().start();
        try {
            // idleFor moves the looper clock forward 5 s, so tasks posted with a delay also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        } catch (RuntimeException laterStep) {
            // ActivitySetupTask's last step (the ad registry) can stop on a hidden key; billing is attached before it.
        }
        assertSame(activity, efBinding.activity);
    }
}
