package app.ads.base;

import android.app.Activity;

class ShowTask implements Runnable {
    final BaseAdManager target;
    final Activity activity;

    ShowTask(BaseAdManager target, Activity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void run() { target.scheduleRetry(activity); }
}
