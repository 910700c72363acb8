/*
 * Animation listener that removes the overlay view and the shared background view from the shared
 * container when the animation ends.
 */
package velviTra.ui.queueQualifiedCo;

import android.view.View;
import android.view.animation.Animation;

class AnimationRemover implements Animation.AnimationListener {
    final View overlayView;

    AnimationRemover(View overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        cursorTargetCover.container.removeView(this.overlayView);
        cursorTargetCover.container.removeView(cursorTargetCover.backgroundView);
        // Clearing the shared field drops its reference to the background view that was just
        // removed.
        cursorTargetCover.backgroundView = null;
    }
}
