/*
 * Handles the Play Billing purchase history reply. Each record whose first product id appears in
 * BillingBridge.logs is added to BillingBridge.purchasedProducts and passed to
 * reportHistoryRecord. Every reply then marks the history step done and calls relaxLevel.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.Iterator;
import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult result, @Nullable List<PurchaseHistoryRecord> history) {
        // A null result, a non-OK response code or a null list skips the loop entirely, but
        // control still falls through to the completion steps below.
        if (result != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK && history != null) {
            BillingBridge.logWithTimestamp(StringDecryptor.decrypt((byte) 5, new byte[]{}, new byte[]{}) + history.size());
            Iterator it = history.iterator();
            while (it.hasNext()) {
                PurchaseHistoryRecord record = (PurchaseHistoryRecord) it.next();
                BillingBridge.logWithTimestamp(StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 5) + record.toString());
                // Records with no products, or whose first product is not in logs, are logged and
                // ignored. Only the first product of each record is checked.
                if (record.getProducts().size() > 0 && BillingBridge.logs.contains(record.getProducts().get(0))) {
                    BillingBridge.logWithTimestamp(StringDecryptor.decrypt(new byte[]{}, (byte) 5, new byte[]{}) + record.getProducts().get(0));
                    BillingBridge.purchasedProducts.add(record.getProducts().get(0));
                    BillingBridge.reportHistoryRecord(record);
                }
            }
        }
        // Runs on every reply, whether or not it succeeded, so a failed query still ends the
        // refresh sequence that RefreshStateTask starts.
        BillingBridge.methods = true;
        BillingBridge.relaxLevel();
    }
}
