/*
 * Looks up one id's SKU details through efBinding.manager, with the SKU type the manager reports
 * for that id, and acts as its own response listener, posting every returned SkuDetails to
 * efBinding.
 */
package velviTra.destroyCreate.featureCheOv;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

// Queries the details of one product and hands them to the engine.
class ProductTask implements Runnable, SkuDetailsResponseListener {
    final String productId;

    ProductTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        // Without a manager or a ready connection nothing is requested and no callback follows.
        if (efBinding.manager != null && efBinding.ready) {
            efBinding.manager.fetchSkuDetails(efBinding.activity, efBinding.manager.getSkuType(productId), productId, this);
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        // Non-OK responses and null lists are dropped without notice.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
            for (SkuDetails detail : details) {
                efBinding.postSkuDetails(detail);
            }
        }
    }
}
