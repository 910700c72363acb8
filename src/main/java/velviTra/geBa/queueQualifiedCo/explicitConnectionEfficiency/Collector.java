/*
 * Holds a context and a key but does no work. isSupported always returns false and isReady always
 * returns true, while start, setKey, flush and stop return without effect, so callers always get
 * the same answers.
 */
package velviTra.geBa.queueQualifiedCo.explicitConnectionEfficiency;

import app.codec.StringDecryptor;

import android.content.Context;

public class Collector {
    private static final String TAG = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 19, new byte[]{});

    private Context context;
    private String key;

    public Collector(Context context, String apiKey) {
        this.context = context;
        this.key = apiKey;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public void start() {
    }

    public void setKey(String key) {
    }

    public boolean isReady() {
        return true;
    }

    public void flush() {
    }

    public void stop() {
    }
}
