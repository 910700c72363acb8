/*
 * Runnable that records a request id through BillingManager.saveProductId and then calls
 * BillingBridge.callbackCandidate. The request id goes where PurchaseCallbackTask passes the
 * original JSON, followed by the purchase's signature, first product id, order id and developer
 * payload.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import com.android.billingclient.api.Purchase;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.device.info.Logger;

class SignedCallbackTask implements Runnable {
    final Purchase purchase;
    final String requestId;

    SignedCallbackTask(Purchase purchase, String requestId) {
        this.purchase = purchase;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        // A purchase with no products is skipped, so nothing is saved and no callback is made.
        if (purchase.getProducts().size() > 0) {
            Logger.logDebug(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 6) + ((String) purchase.getProducts().get(0)));
            Logger.logDebug(BillingBridge.getTag(), StringDecryptor.decrypt((byte) 6, new byte[]{}, new byte[]{}) + this.requestId);
            String signature = purchase.getSignature();
            String productId = (String) purchase.getProducts().get(0);
            String orderId = purchase.getOrderId();
            String developerPayload = purchase.getDeveloperPayload();
            // Saved before the callback, so the stored value is already in place when
            // callbackCandidate runs.
            BillingManager.saveProductId(this.requestId);
            BillingBridge.callbackCandidate(this.requestId, signature, productId, orderId, developerPayload);
        }
    }
}
