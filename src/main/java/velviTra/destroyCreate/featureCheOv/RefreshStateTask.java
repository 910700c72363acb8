/*
 * Restarts the purchase state check. If the manager is missing or not ready, it posts error -1.
 * Otherwise it clears the purchased product list, resets the check and methods flags, and starts
 * the subscription query and then the history query.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import java.util.ArrayList;

class RefreshStateTask implements Runnable {
    RefreshStateTask() {
    }

    @Override
    public void run() {
        // Guard: nothing is queried or reset unless a manager exists and ready is true.
        if (BillingBridge.manager == null || !BillingBridge.ready) {
            BillingBridge.postError(-1, StringDecryptor.decrypt(new byte[]{}, (byte) 6, new byte[]{}));
            return;
        }
        if (BillingBridge.manager != null) {
            if (BillingBridge.purchasedProducts == null) {
                BillingBridge.purchasedProducts = new ArrayList<>();
            }
            // The list is emptied before the queries, so it only holds products confirmed by this
            // round.
            BillingBridge.purchasedProducts.clear();
            BillingBridge.check = false;
            // methods stays false until PurchaseHistoryListener receives a history reply and sets
            // it back to true.
            BillingBridge.methods = false;
            BillingBridge.logWithTimestamp(StringDecryptor.decrypt((byte) 6, new byte[]{}, new byte[]{}));
            BillingBridge.querySubscriptionPurchases(BillingBridge.activity);
            BillingBridge.logWithTimestamp(StringDecryptor.decrypt((byte) 6, new byte[]{}, new byte[]{}));
            BillingBridge.queryPurchaseHistory(BillingBridge.activity);
        }
    }
}
