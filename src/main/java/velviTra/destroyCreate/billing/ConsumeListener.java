/*
 * Receives the result of consuming one purchase and passes it on to all observers in
 * BillingManager.purchaseObservers, marking the observer that belongs to the originating activity
 * key. On success the purchase and the token returned by the client go to onPurchaseConsumed. On
 * failure each observer gets a CONSUME error with a null SKU type, and the response code and debug
 * message are logged when debug logging is on.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class ConsumeListener implements ConsumeResponseListener {

    final BillingManager manager;

    private String activityKey;

    private Purchase purchase;

    public ConsumeListener(BillingManager manager, String activityKey, Purchase purchase) {
        this.manager = manager;
        this.activityKey = activityKey;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                listener.onPurchaseConsumed(purchase, outToken, listener.activityKey.equals(activityKey));
            }
        } else {
            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                listener.onBillingError(BillingEvent.CONSUME, billingResult, listener.activityKey.equals(activityKey), null);
            }

            // StringDecryptor is only called to build this message when debugLogging is set, so
            // the failure path with logging off does no string work.
            if (BillingManager.debugLogging) {
                BillingManager.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)-126) + billingResult.getResponseCode() + StringDecryptor.decodeSeedFirst((byte)-126, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
