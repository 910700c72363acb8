/*
 * Runnable that logs a fixed prefix plus the stored message under efBinding's tag, then passes the
 * stored code and message to efBinding.escaFrameworkOverloaded.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class LogAndEscalateTask implements Runnable {
    final String message;
    final int code;

    LogAndEscalateTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}) + this.message);
        // The log entry is written before this call, so it is recorded even if the call throws.
        efBinding.escaFrameworkOverloaded(code, this.message);
    }
}
