/*
 * A Runnable that hands pointer ids and x and y coordinates to the renderer's processBuffers. The
 * arrays are kept by reference, not copied.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class TouchUpTask implements Runnable {

    final GameSurfaceView view;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    TouchUpTask(GameSurfaceView view, int[] ids, float[] xs, float[] ys) {
        this.view = view;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        view.renderer.processBuffers(ids, xs, ys);
    }
}
