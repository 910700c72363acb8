/*
 * Holds a code and message, logs the message after a prefix from StringDecryptor, and then passes
 * both to BillingBridge.desIdStream when run.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class StreamIdNotifyTask implements Runnable {
    final int code;
    final String message;

    StreamIdNotifyTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.logInfo(BillingBridge.getTag(), StringDecryptor.decrypt((byte) -16, new byte[]{}, new byte[]{}) + this.message);
        BillingBridge.desIdStream(this.code, this.message);
    }
}
