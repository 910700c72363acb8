/*
 * Starts the held frame animation from each global-layout pass of the view tree it is registered
 * on, never before layout.
 */
package velviTra.ui.queueQualifiedCo;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

class AnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable drawable;

    AnimationStarter(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onGlobalLayout() {
        drawable.start();
    }
}
