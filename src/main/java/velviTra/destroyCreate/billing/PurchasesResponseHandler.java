/*
 * Receives the result of a purchase query made for an activity and hands the purchase list to
 * BillingManager.handlePurchases, together with that activity's key and a decoded string.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchasesResponseHandler implements PurchasesResponseListener {
    final BillingManager manager;
    final Activity activity;

    PurchasesResponseHandler(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(
            @NonNull BillingResult billingResult,
            @NonNull List<Purchase> purchases) {
        // The activity key is taken from the manager at response time, using the activity captured
        // in the constructor.
        manager.handlePurchases(
                manager.getActivityKey(activity),
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x84),
                purchases);
    }
}
