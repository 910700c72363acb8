/*
 * Receives the reply to a purchases query and passes the purchase list on to a
 * PurchaseRestoreTask, run on the owner activity's UI thread.
 */
package velviTra.destroyCreate.featureCheOv;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;

import java.util.List;

class PurchasesQueryListener implements PurchasesResponseListener {
    final associatedSem owner;

    PurchasesQueryListener(associatedSem owner) {
        this.owner = owner;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        // The billing result itself is not inspected here; only the list is passed on.
        owner.runOnUiThread(new PurchaseRestoreTask(this, purchases));
    }
}
