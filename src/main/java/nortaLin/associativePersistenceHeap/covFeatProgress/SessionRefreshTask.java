/*
 * Runnable that, when run, calls applyFocusState on the host it was built with.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class SessionRefreshTask implements Runnable {
    final associatedSem host;

    SessionRefreshTask(associatedSem host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.applyFocusState();
    }

}
