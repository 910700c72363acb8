/*
 * Wraps a call to AdLifecycle.onPause() in a Runnable so it can be run later by whoever schedules
 * it.
 */
package velviTra.destroyCreate.featureCheOv;

import velviTra.destroyCreate.paSoftwareDereference.AdLifecycle;

class SignatureTask implements Runnable {
    final MainActivity owner;

    SignatureTask(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdLifecycle.onPause();
    }
}
