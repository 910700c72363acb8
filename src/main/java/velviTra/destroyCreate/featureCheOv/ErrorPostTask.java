/*
 * Holds an error code and message, logs the message after a prefix from StringDecryptor, and then
 * passes the same code and message to BillingBridge.dotMetMutable when run.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class ErrorPostTask implements Runnable {
    final int code;
    final String message;

    ErrorPostTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.logInfo(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -17, new byte[]{}) + this.message);
        BillingBridge.dotMetMutable(this.code, this.message);
    }
}
