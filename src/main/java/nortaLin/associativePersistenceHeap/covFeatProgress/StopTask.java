/*
 * Lets the renderer's stop call be queued as a Runnable and run later.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class StopTask implements Runnable {
    final GameSurfaceView owner;

    StopTask(GameSurfaceView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.renderer.stop();
    }
}
