/*
 * Runnable that checks the stored purchase map for the owner's purchase token. If the stored value
 * matches a fixed decoded marker, it reports two events, then removes that entry and saves the map
 * back.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import java.util.Map;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class PurchaseCleanupTask implements Runnable {
    final ClearPendingPurchaseTask owner;

    PurchaseCleanupTask(ClearPendingPurchaseTask task) {
        owner = task;
    }

    @Override
    public void run() {
        Map stored = BillingManager.loadStoredPurchases();
        // The marker is the receiver of equals. A token with no entry gives null from get, the
        // comparison is false, and nothing changes.
        if (StringDecryptor.decrypt(new byte[]{}, (byte) -12, new byte[]{}).equals(stored.get(owner.purchase.getPurchaseToken()))) {
            EventReporter.sendEvent(StringDecryptor.decrypt(new byte[]{}, (byte) -12, new byte[]{}), owner.purchase.getProducts().get(0));
            EventReporter.sendEvent(StringDecryptor.decrypt(new byte[]{}, (byte) -12, new byte[]{}), owner.purchase.getOrderId());
            // The entry is removed from the loaded copy first and then written back in full, so
            // the removal only persists through saveStoredPurchases.
            stored.remove(owner.purchase.getPurchaseToken());
            BillingManager.saveStoredPurchases(stored);
        }
    }
}
