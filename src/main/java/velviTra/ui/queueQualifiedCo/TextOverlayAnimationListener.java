/*
 * Only the end event acts. It marks cursorTargetCover active, passes the layout and the shared
 * text view to updateFade, and then calls loadCallback.onDone, which must already be set. It
 * follows FrameAnimationEndListener but uses textView instead of imageView.
 */
package velviTra.ui.queueQualifiedCo;

import android.view.animation.Animation;
import android.widget.FrameLayout;

/** End of the text overlay's animation: the overlay may go, and start-up goes on. */
class TextOverlayAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    TextOverlayAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        cursorTargetCover.active = true;
        cursorTargetCover.updateFade(layout, cursorTargetCover.textView);
        cursorTargetCover.loadCallback.onDone();
    }
}
