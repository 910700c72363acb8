/*
 * Applies each animated value from a ValueAnimator as the pixel width of the splash view's
 * progress image and requests layout so the bar grows on screen. The animator must produce Integer
 * values. Values of zero or less are skipped, as is a null progress view.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class ProgressWidthListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAdView splashAdView;

    ProgressWidthListener(SplashAdView splashAdView) {

        this.splashAdView = splashAdView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (splashAdView.progressImageView != null) {
            int width = (Integer) valueAnimator.getAnimatedValue();
            if (width > 0) {
                ViewGroup.LayoutParams layoutParams = this.splashAdView.progressImageView.getLayoutParams();
                layoutParams.width = width;
                this.splashAdView.progressImageView.requestLayout();
            }
        }
    }
}
