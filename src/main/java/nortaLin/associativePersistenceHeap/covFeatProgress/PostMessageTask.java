/*
 * Wraps a string so that it can be passed to the owner renderer's postMessage call later, when the
 * Runnable is run.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class PostMessageTask implements Runnable {
    final GameSurfaceView owner;
    final String message;

    PostMessageTask(GameSurfaceView owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        this.owner.renderer.postMessage(this.message);
    }
}
