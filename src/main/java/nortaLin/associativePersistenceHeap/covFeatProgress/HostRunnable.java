/*
 * Runnable that calls onSessionStart on the associatedSem it was built with.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class HostRunnable implements Runnable {
    final associatedSem host;

    HostRunnable(associatedSem host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.onSessionStart();
    }
}
