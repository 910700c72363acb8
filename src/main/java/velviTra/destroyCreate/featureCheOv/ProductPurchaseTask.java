/*
 * Starts a purchase for one product id using the static fields shared in PurchaseState. A missing
 * activity only logs, a set connecting flag reports code -2 through insertHook, and a missing or
 * unready manager reports -1. An id in ownedSkus goes straight to purchaseInApp, while one in
 * subscriptionSkus first fetches a token through runAsync. Once the token arrives, in-app
 * purchases are queried and the flow either subscribes fresh or resubscribes from the first
 * returned purchase. Any other product id is ignored.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import velviTra.destroyCreate.billing.TokenCallback;
import velviTra.destroyCreate.device.info.Logger;

class ProductPurchaseTask implements Runnable {
    final String productId;

    ProductPurchaseTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        // Without an activity no billing flow can be launched, so this case only logs and does not
        // call insertHook.
        if (PurchaseState.activity == null) {
            Logger.logInfo(PurchaseState.getTag(), StringDecryptor.decodeSeedFirst(new byte[]{}, new byte[]{}, (byte) 6));
            return;
        }
        if (PurchaseState.manager != null && PurchaseState.ready) {
            // Code -2 covers this connecting case and a failed token fetch, while -1 covers an
            // unready manager and a thrown exception.
            if (PurchaseState.connecting) {
                PurchaseState.insertHook(-2, StringDecryptor.decodeValue((byte) 6, new byte[]{}, new byte[]{}));
                return;
            }
            if (PurchaseState.manager != null) {
                try {
                    // ownedSkus is checked before subscriptionSkus, so an id found in both sets
                    // takes the in-app path.
                    if (PurchaseState.ownedSkus.contains(productId)) {
                        PurchaseState.manager.purchaseInApp(PurchaseState.activity, productId);
                        return;
                    } else {
                        if (PurchaseState.subscriptionSkus.contains(productId)) {
                            PurchaseState.manager.runAsync(PurchaseState.verifiers, new TokenCallback() {
                                @Override
                                public void onFail(String message) {
                                    Logger.logInfo(PurchaseState.getTag(), StringDecryptor.decodeValue((byte) 2, new byte[]{}, new byte[]{}) + message);
                                    PurchaseState.insertHook(-2, StringDecryptor.decodeSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}));
                                }

                                @Override
                                public void onSuccess(String accessToken) {
                                    // Stores the token in the shared lastPayload field before
                                    // purchases are queried.
                                    PurchaseState.lastPayload = accessToken;
                                    Logger.logDebug(PurchaseState.getTag(), StringDecryptor.decodeSeedMiddle(new byte[]{}, (byte) 2, new byte[]{}) + PurchaseState.lastPayload);
                                    // When queryInAppPurchasesWhenReady returns false, subscribe
                                    // is called directly below instead of waiting for the
                                    // listener.
                                    if (!PurchaseState.manager.queryInAppPurchasesWhenReady(PurchaseState.activity, new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull final List<Purchase> list) {
                                            // The query result is passed to the UI thread before
                                            // subscribe or resubscribe launches a flow with the
                                            // activity.
                                            PurchaseState.activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Upgrade an existing purchase if there is one, otherwise start a new subscription.
                                                    if (list == null || list.size() <= 0) {
                                                        PurchaseState.manager.subscribe(PurchaseState.activity, productId);
                                                    } else {
                                                        PurchaseState.manager.resubscribe(PurchaseState.activity, list.get(0), productId);
                                                    }
                                                }
                                            });
                                        }
                                    })) {
                                        PurchaseState.manager.subscribe(PurchaseState.activity, productId);
                                    }
                                }
                            });
                            return;
                        }
                        // A product id in neither set returns here without logging or calling
                        // insertHook.
                        return;
                    }
                } catch (Exception e) {
                    // The exception's message goes to insertHook with code -1 and is then logged,
                    // and getMessage can return null.
                    PurchaseState.insertHook(-1, e.getMessage());
                    Logger.logDebug(PurchaseState.getTag(), e.getMessage());
                    return;
                }
            }
            return;
        }
        // Reached when manager is null or ready is false.
        PurchaseState.insertHook(-1, StringDecryptor.decodeValue((byte) 6, new byte[]{}, new byte[]{}));
    }
}
