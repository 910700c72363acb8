package velviTra.ui.queueQualifiedCo;

import android.view.animation.Animation;

/** The splash icon spins until the engine's timer removes it: start-up goes on once it shows. */
class SplashAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        cursorTargetCover.active = true;
        cursorTargetCover.loadCallback.onDone();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
