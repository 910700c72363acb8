/*
 * Runnable that acts on a Purchase according to its state. For a purchased one, it acknowledges
 * the purchase through efBinding and then posts a PurchasedUiTask to the UI thread through the
 * listener's executor. For a pending one, it sends the order id and the sku as events, appends to
 * the shared log buffer and posts a dialog carrying the state. Any other state does nothing.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import com.android.billingclient.api.Purchase;

import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class PurchaseStateHandler implements Runnable {
    final PurchaseListener listener;
    final Purchase purchase;
    final String sku;
    final StringBuffer log;

    PurchaseStateHandler(PurchaseListener listener, Purchase purchase, String sku, StringBuffer log) {
        this.listener = listener;
        this.purchase = purchase;
        this.sku = sku;
        this.log = log;
    }

    @Override
    public void run() {
        // 1 = purchased, 2 = pending
        if (this.purchase.getPurchaseState() == 1) {
            efBinding.ack(this.purchase);
            // The acknowledgement is issued on the current thread before the UI task is queued.
            listener.executor.runOnUiThread(new PurchasedUiTask(this));
        } else if (this.purchase.getPurchaseState() == 2) {
            EventReporter.sendEvent(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -97), this.purchase.getOrderId());
            EventReporter.sendEvent(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -97), this.sku);
            this.log.append(StringDecryptor.decodeSeedFirst((byte) -97, new byte[]{}, new byte[]{}));
            efBinding.postDialog(this.purchase.getPurchaseState(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -97));
        }
    }
}
