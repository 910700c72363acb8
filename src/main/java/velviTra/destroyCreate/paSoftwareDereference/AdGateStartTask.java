/*
 * Runnable that logs a warning under the shared tag, then passes the activity captured at
 * construction to AdGate.start on whatever thread runs it.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.app.Activity;

import velviTra.destroyCreate.device.info.Logger;

class AdGateStartTask implements Runnable {
    final Activity activity;

    AdGateStartTask(Activity activity) { this.activity = activity; }

    @Override
    public void run() {
        Logger.logWarn(commonRuntimeParentheses.TAG, StringDecryptor.decodeSeedFirst(
                (byte) -25, new byte[]{},
                new byte[]{}));
        AdGate.start(activity);
    }
}
