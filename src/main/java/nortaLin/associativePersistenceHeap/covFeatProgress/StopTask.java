package nortaLin.associativePersistenceHeap.covFeatProgress;

class StopTask implements Runnable {
    final GameView owner;

    StopTask(GameView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.renderer.stop();
    }
}
