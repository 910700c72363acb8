package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ActivityTask implements Runnable {
    final DispatchRunnable owner;
    final Activity activity;

    ActivityTask(DispatchRunnable owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.getDelegate().showBannerSimple(activity, false);
    }
}
