/*
 * Defines a base set of billing callbacks that subclasses override selectively. Every method is
 * empty except the two purchase hooks, which return fixed defaults: the check returns false and
 * the verification returns true.
 */
package velviTra.destroyCreate.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class BillingCallbacks {
    /**
     * Public and null until a caller assigns it; no method in this class reads it.
     */
    public String activityKey = null;

    public void onConnected(@NonNull BillingEvent billingEvent, boolean isCurrentActivity) {}

    public void onConnectionChanged(boolean isCurrentActivity) {}

    public void onDisconnected() {}

    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> skuDetailsList, boolean isCurrentActivity) {}

    public void onPurchaseUpdated(Purchase purchase, boolean isCurrentActivity) {}

    public void onPurchaseConsumed(Purchase purchase, @NonNull String purchaseToken, boolean isCurrentActivity) {}

    public void onPurchaseAcknowledged(Purchase purchase) {}

    public void onBillingError(@NonNull BillingEvent billingEvent, BillingResult billingResult, boolean isCurrentActivity, String detail) {}

    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchaseHistoryRecords) {}

    /**
     * Returns false by default, so without an override every purchase check reports a negative
     * result.
     */
    public boolean onPurchaseCheck(@NonNull String skuType, @NonNull Purchase purchase, boolean isCurrentActivity) { return false; }

    /**
     * Returns true by default, so without an override every purchase counts as verified.
     */
    public boolean onPurchaseVerified(@NonNull Purchase purchase, boolean isCurrentActivity) { return true; }
}
