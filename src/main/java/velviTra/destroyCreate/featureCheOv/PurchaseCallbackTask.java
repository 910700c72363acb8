/*
 * Runnable that forwards a completed Purchase to BillingBridge.callbackCandidate. It passes the
 * purchase's original JSON as the receipt, its signature, its first product id, its order id and
 * its developer payload.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import com.android.billingclient.api.Purchase;

import velviTra.destroyCreate.device.info.Logger;

class PurchaseCallbackTask implements Runnable {
    final Purchase purchase;

    PurchaseCallbackTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // Only the first product is forwarded. A purchase with an empty product list is skipped
        // without logging or callback.
        if (purchase.getProducts().size() > 0) {
            Logger.logWarn(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 6) + purchase.getProducts().get(0));
            String receipt = this.purchase.getOriginalJson();
            Logger.logWarn(BillingBridge.getTag(), StringDecryptor.decrypt((byte) 6, new byte[]{}, new byte[]{}) + receipt);
            BillingBridge.callbackCandidate(receipt, this.purchase.getSignature(), purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }
}
