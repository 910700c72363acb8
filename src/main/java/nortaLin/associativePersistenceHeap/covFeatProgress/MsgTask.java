package nortaLin.associativePersistenceHeap.covFeatProgress;

class MsgTask implements Runnable {
    final taPareComputer owner;
    final String text;

    MsgTask(taPareComputer owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        taPareComputer.baTaEfficient(text);
    }
}
