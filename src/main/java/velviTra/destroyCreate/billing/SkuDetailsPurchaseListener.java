/*
 * Opens the purchase screen once SKU details arrive, using the first SkuDetails in the result. It
 * launches the billing flow for it on the stored activity through BillingManager.billingClient.
 */
package velviTra.destroyCreate.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SkuDetailsPurchaseListener implements SkuDetailsResponseListener {
    final BillingManager manager;

    final Activity activity;

    SkuDetailsPurchaseListener(BillingManager manager, final Activity activity) {
        this.manager = manager;

        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // With a null or empty list nothing is launched and no callback is told. When several
        // details come back, only the first is used.
        if (skuDetailsList == null || skuDetailsList.isEmpty()) return;
        SkuDetails skuDetails = skuDetailsList.get(0);
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingManager.billingClient.launchBillingFlow(activity, billingFlowParams);
    }
}
