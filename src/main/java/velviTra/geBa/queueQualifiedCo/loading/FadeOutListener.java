/*
 * Animation listener that dismisses its LoadingPopup once the attached animation finishes; start
 * and repeat events are ignored.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {
    final LoadingPopup popup;

    FadeOutListener(LoadingPopup loadingPopup) {
        popup = loadingPopup;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs after the fade-out ends, so the popup disappears only after the view is fully
        // transparent.
        popup.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
