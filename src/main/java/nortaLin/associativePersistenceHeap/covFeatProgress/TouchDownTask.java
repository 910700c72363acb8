/*
 * A Runnable that hands pointer ids and x and y coordinates to the renderer's applyValues. The
 * arrays are kept by reference, not copied.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class TouchDownTask implements Runnable {
    final GameSurfaceView view;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    TouchDownTask(GameSurfaceView view, int[] ids, float[] xs, float[] ys) {
        this.view = view;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        view.renderer.applyValues(ids, xs, ys);
    }
}
