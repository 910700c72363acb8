/*
 * Runs an SKU details query for a single BillingCallbacks listener instead of all observers. If
 * there is no billing client yet, it only sends that listener a CONNECTED event. Otherwise it
 * picks the in-app or subscription SKU set from BillingManager by matching skuType against two
 * StringDecryptor strings. A non-empty list is queried with a RequestSkuDetailsListener, which is
 * given this task.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

class ListenerSkuDetailsQueryTask implements Runnable {

    final BillingManager manager;

    final BillingCallbacks listener;
    final String skuType;

    ListenerSkuDetailsQueryTask(BillingManager manager, final BillingCallbacks listener, final String skuType) {
        this.manager = manager;

        this.listener = listener;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            // If billing is not setup yet then just emit connected event for this listener.
            listener.onConnected(BillingEvent.CONNECTED, true);
            return;
        }

        // Query SKU details for the known SKUs of the requested type.
        ArrayList<String> skuList = new ArrayList<>();
        // A skuType matching neither string leaves the list empty, so no query is sent and the
        // listener gets no event.
        if (skuType.equals(StringDecryptor.decodeSeedFirst((byte)-125, new byte[]{}, new byte[]{}))) skuList.addAll(BillingManager.inAppSkus);
        else if (skuType.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)-125))){
            skuList.addAll(BillingManager.subscriptionSkus);
        }

        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();

            params.setSkusList(skuList).setType(skuType);

            BillingManager.billingClient.querySkuDetailsAsync(params.build(), new RequestSkuDetailsListener(this));
        }
    }
}
