/*
 * Runnable that shows the manager's ad in the activity captured at construction, so that the show
 * call can be posted to run later.
 */
package app.ads.base;

import android.app.Activity;

class ShowAdTask implements Runnable {
    final BaseAdManager manager;
    final Activity activity;

    ShowAdTask(BaseAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.showAd(activity);
    }
}
