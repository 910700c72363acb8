package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;
import velviTra.ui.queueQualifiedCo.Callback2;

public abstract class ActivityListenerBase {
    private static String tag = "velviTra.destroyCreate.paSoftwareDereference.yqpvyu";

    public Callback2 listener;
    public boolean enabled = false;

    public abstract void handleActivity(Activity activity);

    public abstract void onActivityPaused(Activity activity);

    public abstract void onActivityCreated(Activity activity);

    public abstract void onStopped();

    public Callback2 getListener() {
        return listener;
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
