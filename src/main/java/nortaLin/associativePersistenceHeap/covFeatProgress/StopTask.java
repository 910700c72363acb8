package nortaLin.associativePersistenceHeap.covFeatProgress;

class StopTask implements Runnable {
    final memberwiseOpe owner;

    StopTask(memberwiseOpe owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.renderer.stop();
    }
}
