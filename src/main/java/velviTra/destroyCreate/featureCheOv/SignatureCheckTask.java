/*
 * Runnable that calls AdLifecycle.onStart, which refreshes the open-ad manager, and then
 * efBinding.onResume, in that order.
 */
package velviTra.destroyCreate.featureCheOv;

import velviTra.destroyCreate.paSoftwareDereference.AdLifecycle;

class SignatureCheckTask implements Runnable {
    final MainActivity host;

    SignatureCheckTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        AdLifecycle.onStart();
        efBinding.onResume();
    }
}
