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

    final String accountId;

    BillingSetupListener(BillingManager manager, final String accountId) {
        this.manager = manager;

        this.accountId = accountId;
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
                listener.onConnectionChanged(listener.sku.equals(accountId));
            }
            // Restore purchases
            manager.restoreInAppPurchases(accountId);
            manager.restoreSubscriptions(accountId);

            // Query the current purchases and hand them on.
            manager.queryPurchasesAsyncForKey(accountId, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult response, @NonNull List<Purchase> purchases) {
                    manager.handlePurchases(accountId, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)122), purchases);
                }
            });
        } else {
            BillingManager.logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -124, new byte[]{}) + billingResult.getResponseCode());
            BillingManager.logDebug(StringDecryptor.decodeSeedFirst((byte) -124, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());

            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                listener.onBillingError(BillingEvent.SETUP, billingResult, listener.sku.equals(accountId), null);
            }
        }
    }
}
