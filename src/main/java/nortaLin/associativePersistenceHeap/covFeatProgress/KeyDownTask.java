/*
 * Runnable, queued on the GL thread by GameSurfaceView, that hands the stored key code to the
 * renderer's handlePosition.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class KeyDownTask implements Runnable {
    final GameSurfaceView view;
    final int keyCode;

    KeyDownTask(GameSurfaceView view, int keyCode) {
        this.view = view;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        view.renderer.handlePosition(this.keyCode);
    }
}
