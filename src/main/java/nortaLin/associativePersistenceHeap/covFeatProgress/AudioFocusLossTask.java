/*
 * Runnable that, when run, calls opInfi.evaDesignImp with 1 and then sets batchClipboard inactive.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class AudioFocusLossTask implements Runnable {

    final FocusListener owner;

    AudioFocusLossTask(FocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        opInfi.evaDesignImp(1);
        batchClipboard.setActive(false);
    }
}
