/*
 * Posted by initFlags ahead of the start step; loads every empty kind except native pages 3..5 for
 * the given activity.
 */
package app.ads.base;

import android.app.Activity;

class FirstLoadsTask implements Runnable {
    final BaseAdManager target;
    final Activity activity;

    FirstLoadsTask(BaseAdManager target, Activity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void run() { target.scheduleRetry(activity); }
}
