/*
 * Checks under Robolectric that ProgressBarTarget passes progress to a ProgressBar only when
 * called on the main thread. A main-thread call returns true and sets the bar. A call from a
 * worker thread returns false and leaves the bar as it was.
 */
package velviTra.geBa.queueQualifiedCo.http.loader.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarTargetTest {

    @Test
    public void progressReachesTheBarOnlyFromTheMainThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The horizontal style makes the bar determinate; a default ProgressBar is indeterminate
        // and ignores setProgress.
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        ProgressBarTarget target = new ProgressBarTarget(bar);

        assertTrue(target.setProgress(40));
        final boolean[] fromWorker = {true};
        Thread worker = new Thread(() -> fromWorker[0] = target.setProgress(80));
        worker.start();
        worker.join();

        assertFalse(fromWorker[0]);
        // The worker's 80 never lands, so the bar still holds the 40 set on the main thread.
        assertEquals(40, bar.getProgress());
    }
}
