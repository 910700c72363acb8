/*
 * Runnable that forwards an activity's pause to the registered analytics callbacks, so the
 * notification can be queued on a handler or executor.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import android.app.Activity;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class ActivityPauseTask implements Runnable {
    final Activity activity;

    ActivityPauseTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyPause(activity);
    }
}
