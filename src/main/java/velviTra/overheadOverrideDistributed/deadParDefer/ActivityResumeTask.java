/*
 * Runnable that forwards an activity's resume to the registered analytics callbacks, so the
 * notification can be queued on a handler or executor.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import android.app.Activity;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class ActivityResumeTask implements Runnable {
    final Activity activity;

    ActivityResumeTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyResume(activity);
    }
}
