package nortaLin.associativePersistenceHeap.covFeatProgress;

class DelayedStartTask implements Runnable {

    final FocusListener owner;

    DelayedStartTask(FocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        opInfi.evaDesignImp(1);
        batchClipboard.setActive(false);
    }
}
