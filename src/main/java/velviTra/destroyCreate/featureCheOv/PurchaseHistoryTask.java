/*
 * Runnable that passes one history record's JSON, signature, first product id, an empty string and
 * developer payload to efBinding.callbackCandidate.
 */
package velviTra.destroyCreate.featureCheOv;

import com.android.billingclient.api.PurchaseHistoryRecord;

class PurchaseHistoryTask implements Runnable {
    final PurchaseHistoryRecord record;

    PurchaseHistoryTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        efBinding.callbackCandidate(record.getOriginalJson(), record.getSignature(), record.getProducts().get(0), "", record.getDeveloperPayload());
    }
}
