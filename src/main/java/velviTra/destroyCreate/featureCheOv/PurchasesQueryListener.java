package velviTra.destroyCreate.featureCheOv;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import host.platform.ui.HostActivity;

import java.util.List;

class PurchasesQueryListener implements PurchasesResponseListener {
    final HostActivity owner;

    PurchasesQueryListener(HostActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        owner.runOnUiThread(new PurchaseRestoreTask(this, purchases));
    }
}
