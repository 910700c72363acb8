/*
 * Abstract contract for a platform bridge. Subclasses supply start, a millisecond delay setter,
 * attachment to an activity and a readiness check.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

public abstract class PlatformBridge {
    private static String TAG = "velviTra.destroyCreate.paSoftwareDereference.ucwqu";

    abstract public void start();

    abstract public void setDelay(long timeoutMillis);

    abstract public void attach(Activity activity);

    abstract public boolean isReady();
}
