package nortaLin.associativePersistenceHeap.covFeatProgress;

class StaticMessageTask implements Runnable {
    final MessageDispatcher computer;
    final String message;

    StaticMessageTask(MessageDispatcher computer, String message) {
        super();
        this.computer = computer;
        this.message = message;
    }

    @Override
    public void run() {
        MessageDispatcher.dispatch(this.message);
    }
}
