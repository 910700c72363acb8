/*
 * Runnable that stores a host and port and passes them to EngineHooks.portLo when run, so the call
 * can be posted to another thread.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class PortTask implements Runnable {
    final String host;
    final int port;

    PortTask(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        EngineHooks.portLo(this.host, this.port);
    }
}
