package velviTra.geBa.queueQualifiedCo.loading;

import android.view.animation.Animation;

class FallbackAnimationListener implements Animation.AnimationListener {
    final SplashAdView splashAdView;

    FallbackAnimationListener(SplashAdView splashAdView) {

        this.splashAdView = splashAdView;
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation) {
        this.splashAdView.showFallback();
    }

    @Override
    public void onAnimationRepeat(Animation paramAnimation) {

    }

    @Override
    public void onAnimationStart(Animation paramAnimation) {
    }
}
