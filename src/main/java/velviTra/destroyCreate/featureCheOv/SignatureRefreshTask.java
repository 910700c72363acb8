/*
 * Runnable that calls AdLifecycle.refresh each time it runs, so the refresh can be scheduled like
 * any other task.
 */
package velviTra.destroyCreate.featureCheOv;

import velviTra.destroyCreate.paSoftwareDereference.AdLifecycle;

class SignatureRefreshTask implements Runnable {
    final MainActivity host;

    SignatureRefreshTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        AdLifecycle.refresh();
    }
}
