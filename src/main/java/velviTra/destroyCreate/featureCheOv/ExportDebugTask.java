/*
 * Runnable that takes a product id, order id and developer payload and turns each null or empty
 * value into an empty string. It then logs the three values under the bridge tag and passes them
 * to BillingBridge.exportDebugger. The call to exportDebugger sits between an opening and a
 * closing info log line.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import android.text.TextUtils;

import velviTra.destroyCreate.device.info.Logger;

class ExportDebugTask implements Runnable {
    final String developerPayload;
    final String productId;
    final String orderId;

    ExportDebugTask(String productId, String orderId, String developerPayload) {
        this.productId = productId;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty is true for both null and "", so each local ends up as either the
        // field's text or "". Downstream logging and exportDebugger therefore never see null.
        String product;
        String order;
        String payload = "";
        if (TextUtils.isEmpty(this.productId)) {
            product = "";
        } else {
            product = this.productId;
        }
        if (TextUtils.isEmpty(this.orderId)) {
            order = "";
        } else {
            order = this.orderId;
        }
        if (!TextUtils.isEmpty(this.developerPayload)) {
            payload = this.developerPayload;
        }
        Logger.logInfo(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -17, new byte[]{}));
        Logger.logWarn(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -17, new byte[]{}) + product);
        Logger.logWarn(BillingBridge.getTag(), StringDecryptor.decrypt((byte) -17, new byte[]{}, new byte[]{}) + order);
        Logger.logWarn(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -17, new byte[]{}) + payload);
        // Receives the normalized values. For example, a null orderId arrives here as "".
        BillingBridge.exportDebugger(product, order, payload);
        Logger.logInfo(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -17));
    }
}
