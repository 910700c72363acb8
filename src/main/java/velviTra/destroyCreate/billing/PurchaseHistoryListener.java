/*
 * Passes purchase history results to all observers in BillingManager.purchaseObservers. An OK
 * response with a non-null list goes unchanged to every observer's onPurchaseHistory, with no
 * activity-key filter. Anything else, including OK with a null list, is reported as a
 * PURCHASE_HISTORY error, flagged for observers whose activityKey matches the one given here.
 */
package velviTra.destroyCreate.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener {

    final BillingManager manager;

    private String activityKey;

    public PurchaseHistoryListener(BillingManager manager, String activityKey) {
        this.manager = manager;
        this.activityKey = activityKey;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                listener.onPurchaseHistory(list);
            }
        } else {
            for (BillingCallbacks listener : BillingManager.purchaseObservers) {
                listener.onBillingError(BillingEvent.PURCHASE_HISTORY, billingResult, listener.activityKey.equals(activityKey), null);
            }
        }
    }
}
