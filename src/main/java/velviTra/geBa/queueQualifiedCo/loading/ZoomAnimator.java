/*
 * Animates a ZoomImageView's scale toward a target by multiplying its suppMatrix by a fixed factor
 * around a focus point, one step per frame posted at 16 ms. The constructor fixes the direction
 * once from the current scale. Each step runs checkImageBounds before the matrix is applied. The
 * final step clears the view's zooming flag, which lets DoubleTapListener start another zoom.
 */
package velviTra.geBa.queueQualifiedCo.loading;

// Scales the view step by step each frame until the target scale is reached, then snaps to it exactly.
class ZoomAnimator implements Runnable {
    private float targetScale;

    private float stepScale;
    private float focusX;
    private float focusY;
    static final float GROW_SCALE = 1.07F;
    static final float SHRINK_SCALE = 0.93F;
    final ZoomImageView view;

    public ZoomAnimator(ZoomImageView view, float targetScale, float focusX, float focusY) {

        this.view = view;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
        if (view.getScale() < targetScale) {
            this.stepScale = GROW_SCALE;

        } else {
            this.stepScale = SHRINK_SCALE;
        }

    }

    @Override
    public void run() {
        this.view.suppMatrix.postScale(this.stepScale, this.stepScale, this.focusX, this.focusY);

        this.view.checkImageBounds();
        this.view.setImageMatrix(this.view.suppMatrix);
        float currentScale = this.view.getScale();

        if ((this.stepScale > 1.0F) && (currentScale < this.targetScale) ||
                (this.stepScale < 1.0F) && (this.targetScale < currentScale)) {
            this.view.postDelayed(this, 16L);
        } else {
            // Example: going from 1.0 to 2.0, ten steps reach about 1.97 and the eleventh about
            // 2.10, so this factor of 2.0 / 2.10 ≈ 0.95 removes the overshoot.
            float deltaScale = this.targetScale / currentScale;

            this.view.suppMatrix.postScale(deltaScale, deltaScale, this.focusX, this.focusY);

            this.view.checkImageBounds();
            this.view.setImageMatrix(this.view.suppMatrix);
            this.view.zooming = false;
        }
    }

}
