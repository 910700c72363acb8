package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ActivityLaunchTask implements Runnable {
    final Activity activity;
    ActivityLaunchTask(Activity p_activity) {
        activity = p_activity;
    }

    @Override
    public void run() {
        StartAdLauncher.helper.setupActivity(activity);
    }
}
