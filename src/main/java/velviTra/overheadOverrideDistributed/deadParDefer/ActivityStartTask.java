package velviTra.overheadOverrideDistributed.deadParDefer;

import android.app.Activity;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class ActivityStartTask implements Runnable {
    final Activity activity;

    ActivityStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyPause(activity);
    }
}
