package velviTra.overheadOverrideDistributed.deadParDefer;

import android.app.Activity;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class ActivityLaunchTask implements Runnable {
    final Activity activity;

    ActivityLaunchTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyResume(activity);
    }
}
