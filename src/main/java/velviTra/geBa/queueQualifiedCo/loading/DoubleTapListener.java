/*
 * Toggles zoom on double tap. Below ZoomImageView.midScale it animates up to midScale, otherwise
 * back down to the view's minScale, always centered on the tap point. The zooming flag is set here
 * and cleared by ZoomAnimator when the animation ends, so taps during an animation are consumed
 * without starting another.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView view;

    DoubleTapListener(ZoomImageView view) {

        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Ignore taps while a zoom animation is still running
        if (this.view.zooming) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        if (this.view.getScale() < ZoomImageView.midScale) {
            this.view.postDelayed(new ZoomAnimator(view, ZoomImageView.midScale, x, y), 16);
            this.view.zooming = true;
        } else {
            this.view.postDelayed(new ZoomAnimator(view, view.minScale, x, y), 16);
            this.view.zooming = true;
        }
        return true;
    }
}
