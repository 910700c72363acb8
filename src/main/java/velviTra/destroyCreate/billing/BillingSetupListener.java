/*
 * Handles connection events of the billing client for one activity key. A disconnect notifies
 * every observer and logs a debug line. A successful setup tells observers the connection changed,
 * then restores in-app purchases and subscriptions and queries current purchases, which go to
 * manager.handlePurchases under the same key. A failed setup logs the response code and debug
 * message, then reports a SETUP error to every observer.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class BillingSetupListener implements BillingClientStateListener {

    final BillingManager manager;

    final String activityKey;

    BillingSetupListener(BillingManager manager, final String activityKey) {
        this.manager = manager;

        this.activityKey = activityKey;
    }

    @Override
    public void onBillingServiceDisconnected() {
        for (BillingCallbacks listener : BillingManager.purchaseObservers) {
            listener.onDisconnected();
        }

        BillingManager.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)-124));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready. You can query purchases here.
            // Notify BillingClient is ready
            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                // The flag is true only for observers registered under the key that started this
                // connection, so the others can tell the event was not theirs.
                listener.onConnectionChanged(listener.activityKey.equals(activityKey));
            }
            // Restore purchases
            manager.restoreInAppPurchases(activityKey);
            manager.restoreSubscriptions(activityKey);

            // Query the current purchases and hand them on.
            manager.queryPurchasesAsyncForKey(activityKey, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult response, @NonNull List<Purchase> purchases) {
                    manager.handlePurchases(activityKey, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)122), purchases);
                }
            });
        } else {
            BillingManager.logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -124, new byte[]{}) + billingResult.getResponseCode());
            BillingManager.logDebug(StringDecryptor.decodeSeedFirst((byte) -124, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());

            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                // No product is involved in a setup failure, so the SKU type argument is null.
                listener.onBillingError(BillingEvent.SETUP, billingResult, listener.activityKey.equals(activityKey), null);
            }
        }
    }
}
