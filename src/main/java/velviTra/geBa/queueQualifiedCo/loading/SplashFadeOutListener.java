/*
 * Animation listener that finishes the splash view when the animation it is attached to ends;
 * start and repeat do nothing.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.view.animation.Animation;

class SplashFadeOutListener implements Animation.AnimationListener {
    final SplashAdView splashAdView;

    SplashFadeOutListener(SplashAdView splashAdView) {

        this.splashAdView = splashAdView;
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation) {
        // finish runs only at the end, so the view stays up for the whole animation.
        this.splashAdView.finish();
    }

    @Override
    public void onAnimationRepeat(Animation paramAnimation) {

    }

    @Override
    public void onAnimationStart(Animation paramAnimation) {
    }
}
