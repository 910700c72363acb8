/*
 * Holds a string so that running the task later passes it to the static dispatch method of
 * MessageDispatcher.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class StaticMessageTask implements Runnable {
    final MessageDispatcher dispatcher;
    final String message;

    StaticMessageTask(MessageDispatcher dispatcher, String message) {
        super();
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        MessageDispatcher.dispatch(this.message);
    }
}
