/*
 * Animation listener that cleans up when its animation ends. It removes the content layout, the
 * given overlay view and the background view from cursorTargetCover.container, then clears the
 * background reference.
 */
package velviTra.ui.queueQualifiedCo;

import app.codec.StringDecryptor;

import android.view.View;
import android.view.animation.Animation;

import velviTra.destroyCreate.device.info.Logger;

class RemoveViewsListener implements Animation.AnimationListener {
    final View overlayView;

    RemoveViewsListener(View overlayView) {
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
        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 72));
        // The views are removed only in onAnimationEnd, so they stay on screen while the animation
        // plays. cursorTargetCover.container must be set by then.
        cursorTargetCover.container.removeView(cursorTargetCover.contentLayout);
        cursorTargetCover.container.removeView(this.overlayView);
        cursorTargetCover.container.removeView(cursorTargetCover.backgroundView);
        // Only backgroundView is set to null; contentLayout still points to the removed view.
        cursorTargetCover.backgroundView = null;
    }
}
