/*
 * Holds one static host activity reference; setActivity stores it and clearActivity resets it to
 * null.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

public class ActivityHolder {
    static Activity activity;

    static void setActivity(Activity host) {
        activity = host;
    }

    static void clearActivity() {
        activity = null;
    }
}
