/*
 * Carries an index and left and right volume levels so that the owner renderer's setVolume call
 * can run later, when this task is executed.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class VolumeTask implements Runnable {
    final GameSurfaceView owner;
    final int index;
    final float volumeLeft;
    final float volumeRight;

    VolumeTask(GameSurfaceView owner, int index, float volumeLeft, float volumeRight) {
        super();
        this.owner = owner;
        this.index = index;
        this.volumeLeft = volumeLeft;
        this.volumeRight = volumeRight;
    }

    @Override
    public void run() {
        this.owner.renderer.setVolume(this.index, this.volumeLeft, this.volumeRight);
    }
}
