/*
 * Logs a warning under a decoded tag and returns an empty string for any context. The context
 * itself is never read.
 */
package velviTra.ui.queueQualifiedCo;

import app.codec.StringDecryptor;

import android.content.Context;

import velviTra.destroyCreate.device.info.Logger;

public class PlaceholderProvider {
    private static final String TAG = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 53, new byte[]{});

    public static String getValue(Context context) {
        Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 53, new byte[]{}));
        // Callers always get an empty string, never null.
        return "";
    }
}
