// Stand-in for the outside `core` SDK's activity tracker: it holds the activity it is given and
// counts as supported while it has one.
package core;

import android.app.Activity;

public class ActivityTracker {
    private static Activity activity;

    public static void trackActivity(Activity tracked) {
        activity = tracked;
    }

    public static boolean isSupported() {
        return activity != null;
    }
}
