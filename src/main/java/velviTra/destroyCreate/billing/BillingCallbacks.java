package velviTra.destroyCreate.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class BillingCallbacks {
    public String activityKey = null;

    public void onConnected(@NonNull BillingEvent billingEvent, boolean skuResult) {}

    public void onConnectionChanged(boolean ready) {}

    public void onDisconnected() {}

    public void onSkuDetails(@NonNull String skus, @NonNull List<SkuDetails> skusDetail, boolean success) {}

    public void onPurchaseUpdated(Purchase purchase, boolean acknowledge) {}

    public void onPurchaseConsumed(Purchase purchase, @NonNull String sku, boolean isAcknow) {}

    public void onPurchaseAcknowledged(Purchase purchase) {}

    public void onBillingError(@NonNull BillingEvent billingEvent, BillingResult billingResult, boolean isPurchased, String sku) {}

    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchaseHistoryRecords) {}

    public boolean onPurchaseCheck(@NonNull String sku, @NonNull Purchase purchase, boolean isPurchased) { return false; }

    public boolean onPurchaseVerified(@NonNull Purchase purchase, boolean isPurchased) { return true; }
}
