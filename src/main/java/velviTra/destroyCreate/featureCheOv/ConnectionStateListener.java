/*
 * Keeps efBinding.ready in step with the billing connection: true only after an OK setup, false
 * after a failed setup or a disconnect.
 */
package velviTra.destroyCreate.featureCheOv;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class ConnectionStateListener implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        efBinding.ready = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (!efBinding.ready) {
            // A failed setup also posts its response code and debug message.
            efBinding.postError(result.getResponseCode(), result.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        efBinding.ready = false;
    }
}
