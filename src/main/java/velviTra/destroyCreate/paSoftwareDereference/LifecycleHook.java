/*
 * Abstract contract for hooks that attach to an Activity, report whether they are active, stop,
 * and take a delay in milliseconds.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

public abstract class LifecycleHook {

    private static String className = "velviTra.destroyCreate.paSoftwareDereference.nb9wfr3q";

    public abstract void onAttach(Activity activity);

    public abstract boolean isActive();

    public abstract void onStop();

    public abstract void onDelay(long delayMillis);

}
