/*
 * Receives the result of acknowledging one purchase and passes it on to every observer in
 * BillingManager.purchaseObservers. Each observer is told whether it belongs to the activity that
 * asked for the acknowledgement, by comparing its activityKey with the key stored here. On success
 * observers get onPurchaseUpdated. On failure they get an ACKNOWLEDGE error with the SKU type of
 * the first product, and a debug line is logged when debugLogging is set.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final BillingManager manager;

    private String activityKey;

    private Purchase purchase;

    public AcknowledgeListener(BillingManager manager, String activityKey, Purchase purchase) {
        this.manager = manager;
        this.activityKey = activityKey;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                listener.onPurchaseUpdated(purchase, listener.activityKey.equals(activityKey));
            }
        } else {
            // Handle the error
            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                // A purchase with no products has no SKU to look up, so an empty SKU type is
                // passed instead of calling getSkuType.
                if (purchase.getProducts().size() > 0) {
                    listener.onBillingError(BillingEvent.ACKNOWLEDGE, billingResult, listener.activityKey.equals(activityKey), manager.getSkuType(purchase.getProducts().get(0)));
                } else {
                    listener.onBillingError(BillingEvent.ACKNOWLEDGE, billingResult, listener.activityKey.equals(activityKey), "");
                }
            }

            if (BillingManager.debugLogging) {
                BillingManager.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)-23) + billingResult.getResponseCode() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)-23) + billingResult.getDebugMessage());
            }
        }
    }
}
