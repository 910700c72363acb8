/*
 * Wraps an Activity in a Runnable, so that running it later passes that same Activity to
 * TenjinHelper.connectSdk.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import android.app.Activity;

class ActivityRunnable implements Runnable {
    final Activity hostActivity;

    ActivityRunnable(Activity activity) {
        hostActivity = activity;
    }

    @Override
    public void run() {
        TenjinHelper.connectSdk(hostActivity);
    }
}
