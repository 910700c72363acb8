package nortaLin.associativePersistenceHeap.covFeatProgress;

class ResetTask implements Runnable {
    @Override
    public void run() {
        taPareComputer.instance.hideInput();
    }
}
