package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ActivityCacheTask implements Runnable {
    final Activity activity;
    ActivityCacheTask(Activity act) { this.activity = act; }

    @Override
    public void run() {
        StartAdLauncher.helper.initialize(activity);
    }
}
