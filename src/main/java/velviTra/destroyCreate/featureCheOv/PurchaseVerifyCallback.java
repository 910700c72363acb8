/*
 * TokenCallback for one purchase. On success it stores the returned payload in
 * BillingBridge.lastPayload and posts a verification request for the product and purchase token
 * through BillingManager, with an OrderResultCallback to receive the answer. Failures are reported
 * to BillingBridge.insertHook with code -1.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.billing.TokenCallback;
import velviTra.destroyCreate.device.info.Logger;

class PurchaseVerifyCallback implements TokenCallback {
    final String payload;
    final String productId;
    final Purchase purchase;
    final PurchaseListener owner;

    PurchaseVerifyCallback(PurchaseListener owner, String productId, Purchase purchase, String message) {
        this.owner = owner;
        this.productId = productId;
        this.purchase = purchase;
        this.payload = message;
    }

    @Override
    public void onSuccess(String payload) {
        // Stored in shared static state before posting, and the request below reads it back from
        // there rather than from the parameter.
        BillingBridge.lastPayload = payload;
        Logger.logDebug(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -97, new byte[]{}) + BillingBridge.lastPayload);
        try {
            // Runs on the owner's executor. If posting throws IOException, the error message is
            // logged and reported to insertHook instead.
            BillingManager.postVerification(owner.executor, productId, purchase.getPurchaseToken(), BillingBridge.lastPayload, new OrderResultCallback(this));
        } catch (IOException e) {
            Logger.logDebug(BillingBridge.getTag(), e.getMessage());
            BillingBridge.insertHook(-1, e.getMessage());
        }
    }

    @Override
    public void onFail(String exception) {
        // A failed token request takes the same -1 error path as an IOException during posting.
        Logger.logInfo(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -97, new byte[]{}) + exception);
        BillingBridge.insertHook(-1, exception);
    }
}
