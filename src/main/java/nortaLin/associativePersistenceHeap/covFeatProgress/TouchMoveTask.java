/*
 * A Runnable that hands pointer ids and x and y coordinates to the renderer's updateValues. The
 * arrays are stored as passed, not copied.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class TouchMoveTask implements Runnable {
    final GameSurfaceView view;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    TouchMoveTask(GameSurfaceView view, int[] ids, float[] xs, float[] ys) {
        this.view = view;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        view.renderer.updateValues(this.ids, this.xs, this.ys);
    }
}
