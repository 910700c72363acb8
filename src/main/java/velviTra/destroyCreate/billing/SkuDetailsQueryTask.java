/*
 * Queries SKU details for one SKU type on behalf of an activity key and hands the results to
 * SkuDetailsCallback. While the billing client is still null it instead sends every observer a
 * CONNECTED event, flagging the observer whose key matches. Otherwise it picks in-app or
 * subscription SKUs from BillingManager by comparing skuType with two StringDecryptor strings. The
 * query is sent only when that list is non-empty.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

class SkuDetailsQueryTask implements Runnable {

    final BillingManager manager;

    final String activityKey;
    final String skuType;

    SkuDetailsQueryTask(BillingManager manager, final String activityKey, final String skuType) {
        this.manager = manager;

        this.activityKey = activityKey;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            // If billing is not setup yet then just emit connected event.
            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                // Unlike the single-listener task, this reaches all observers, and only those with
                // the matching key get true.
                listener.onConnected(BillingEvent.CONNECTED, listener.activityKey.equals(activityKey));
            }
            return;
        }

        // Query SKU details for the known SKUs of the requested type.
        ArrayList<String> skuList = new ArrayList<>();
        // A skuType that matches neither string leaves skuList empty, so the query is skipped
        // without any event.
        if (skuType.equals(StringDecryptor.decodeSeedFirst((byte)-125, new byte[]{}, new byte[]{}))) skuList.addAll(BillingManager.inAppSkus);
        else if (skuType.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)-125))){
            skuList.addAll(BillingManager.subscriptionSkus);
        }

        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(skuType);
            // The callback is built with the type and key this query was made for.
            SkuDetailsResponseListener listener = new SkuDetailsCallback(manager, skuType, activityKey);
            BillingManager.billingClient.querySkuDetailsAsync(params.build(), listener);
        }
    }
}
