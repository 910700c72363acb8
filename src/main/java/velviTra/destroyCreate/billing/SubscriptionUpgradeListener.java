/*
 * Handles the SKU-details reply for an existing purchase and launches a billing flow on the stored
 * activity through BillingManager's static billingClient. If the first returned SKU equals the
 * purchase's first SKU, it starts a plain purchase flow for it. Otherwise it starts a subscription
 * replacement flow that carries the old purchase token. Only the returned list drives this choice;
 * the BillingResult argument is not read.
 */
package velviTra.destroyCreate.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SubscriptionUpgradeListener implements SkuDetailsResponseListener {
    final BillingManager manager;
    final Purchase purchase;
    final Activity activity;

    SubscriptionUpgradeListener(BillingManager manager, Purchase purchase, Activity activity) {
        this.manager = manager;
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A null or empty list leaves no SKU to offer, so no flow is launched.
        if (skuDetailsList == null || skuDetailsList.isEmpty()) return;

        // Only the first entry of each list is compared. For example, purchase SKU "a" with first
        // detail "a" buys "a" again, while first detail "b" switches to "b". A purchase with no
        // SKUs takes the replacement branch.
        if (purchase.getSkus().size() > 0 && skuDetailsList.get(0).getSku().equals(purchase.getSkus().get(0))) {
            BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
            BillingManager.billingClient.launchBillingFlow(activity, params);
        } else {
            // The old purchase token links the new subscription to the existing one.
            // IMMEDIATE_WITH_TIME_PRORATION replaces it at once, with time-based credit for the
            // unused period.
            BillingFlowParams.SubscriptionUpdateParams updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(purchase.getPurchaseToken())
                    .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .build();
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSubscriptionUpdateParams(updateParams)
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();
            BillingManager.billingClient.launchBillingFlow(activity, params);
        }
    }
}
