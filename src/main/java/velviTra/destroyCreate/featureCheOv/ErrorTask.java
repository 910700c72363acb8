/*
 * Runnable that logs a message under the shared purchase tag and then passes its code and message
 * on to PurchaseState.comHandCandidate.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class ErrorTask implements Runnable {
    final String message;
    final int code;

    ErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.logInfo(PurchaseState.getTag(), StringDecryptor.decodeSeedFirst(new byte[]{}, new byte[]{}, (byte) -16) + message);
        PurchaseState.comHandCandidate(code, message);
    }
}
