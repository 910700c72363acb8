/*
 * Runnable that runs a ClearPendingPurchaseTask for the owner's purchase on the current thread.
 */
package velviTra.destroyCreate.featureCheOv;

class PurchasedUiTask implements Runnable {
    final PurchaseStateHandler owner;

    PurchasedUiTask(PurchaseStateHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new ClearPendingPurchaseTask(owner.purchase).run();
    }
}
