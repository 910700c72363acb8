/*
 * Blocks on efBinding.initLatch until the SKU-details listeners count it down, then reports
 * connect success only if both in-app and subscription details arrived.
 */
package velviTra.destroyCreate.featureCheOv;

import com.android.billingclient.api.BillingResult;

class ConnectWaitTask implements Runnable {
    final QueryPurchasesTask owner;

    ConnectWaitTask(QueryPurchasesTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            efBinding.initLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        efBinding.connecting = false;
        BillingResult result = efBinding.lastResult;
        if (efBinding.inAppDetailsReady && efBinding.subscriptionDetailsReady) {
            efBinding.postConnectFinished();
        } else {
            // Without a stored BillingResult the reported error code is -1 and the message is
            // null.
            efBinding.postConnectError(result == null ? -1 : result.getResponseCode(), result == null ? null : result.getDebugMessage());
        }
    }
}
