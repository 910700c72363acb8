/*
 * Runnable that, when run, calls opInfi.evaDesignImp with the argument 0.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class DeferredResetTask implements Runnable {
    @Override
    public void run() {
        opInfi.evaDesignImp(0);
    }
}
