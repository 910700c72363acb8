/*
 * Keeps a billing Purchase and, when run, wraps itself in a PurchaseCleanupTask and runs it on the
 * same thread.
 */
package velviTra.destroyCreate.featureCheOv;

import com.android.billingclient.api.Purchase;

class ClearPendingPurchaseTask implements Runnable {
    final Purchase purchase;

    ClearPendingPurchaseTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        new PurchaseCleanupTask(this).run();
    }
}
