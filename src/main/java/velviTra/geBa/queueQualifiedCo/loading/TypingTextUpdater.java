/*
 * Animator listener that reveals the splash subtitle one step at a time, giving a typing effect.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.animation.ValueAnimator;

class TypingTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SplashAdView owner;

    TypingTextUpdater(SplashAdView splashAdView) {
        owner = splashAdView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each animated value is an end index. The subtitle is set to sliceUtf8 of the text from 0
        // up to that index, so every step shows a longer prefix.
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        owner.subtitleView.setText(SplashAdView.sliceUtf8(owner.subtitleText, 0, intValue));
    }
}
