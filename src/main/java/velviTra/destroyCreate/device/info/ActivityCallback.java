package velviTra.destroyCreate.device.info;

import android.app.Activity;

/** A part that follows the activity: it is told when an activity is attached to it. */
public interface ActivityCallback {
    void onActivityAttach(Activity activity);
}
