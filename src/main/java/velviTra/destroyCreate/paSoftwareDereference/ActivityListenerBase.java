/*
 * Abstract base for objects that react to activity events: subclasses supply the four callbacks,
 * and the base only holds a DismissListener and an enabled flag.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;
import velviTra.ui.queueQualifiedCo.DismissListener;

public abstract class ActivityListenerBase {
    private static String tag = "velviTra.destroyCreate.paSoftwareDereference.yqpvyu";

    public DismissListener listener;
    /**
     * Starts false; both fields are public, so callers can change them without going through the
     * setters.
     */
    public boolean enabled = false;

    public abstract void handleActivity(Activity activity);

    public abstract void onActivityPaused(Activity activity);

    public abstract void onActivityCreated(Activity activity);

    public abstract void onStopped();

    public DismissListener getListener() {
        return listener;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
