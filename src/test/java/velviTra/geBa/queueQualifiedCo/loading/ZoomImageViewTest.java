/*
 * Checks that double taps toggle a ZoomImageView's scale. The first double tap animates to the
 * static midScale, and a second one animates back to the instance's minScale.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomImageViewTest {

    @Test
    public void doubleTapZoomsToTheDoubleTapSizeAndBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZoomImageView view = new ZoomImageView(activity);
        activity.setContentView(view);
        MotionEvent tap = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);

        new DoubleTapListener(view).onDoubleTap(tap);
        // Two seconds of looper time let the zoom animation finish before the scale is read; a
        // shorter wait could read a value partway through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ZoomImageView.midScale, view.getScale(), 0.001f);

        // This second double tap arrives while the view is at midScale, so it must bring the scale
        // back to minScale.
        new DoubleTapListener(view).onDoubleTap(tap);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(view.minScale, view.getScale(), 0.001f);
    }
}
