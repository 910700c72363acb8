/*
 * Runnable that asks the billing client for the details of one SKU of a given type and delivers
 * the answer to the listener it was built with.
 */
package velviTra.destroyCreate.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

class QuerySkuDetailsTask implements Runnable {
    final BillingManager manager;
    final String sku, skuType;
    final SkuDetailsResponseListener listener;

    QuerySkuDetailsTask(BillingManager manager, String sku, String skuType, SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.sku = sku;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Without a client the task ends quietly, and the listener is never called.
        if (BillingManager.billingClient == null) {
            return;
        }

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(sku);
        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList)
                    .setType(skuType);
            // The result arrives asynchronously through the listener, not as a return value.
            BillingManager.billingClient.querySkuDetailsAsync(params.build(), listener);
        }
    }
}
