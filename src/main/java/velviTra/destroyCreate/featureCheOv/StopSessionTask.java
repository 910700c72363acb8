/*
 * Runnable that calls stopSession on the MainActivity it was built with.
 */
package velviTra.destroyCreate.featureCheOv;

class StopSessionTask implements Runnable {
    final MainActivity host;

    StopSessionTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.stopSession();
    }
}
