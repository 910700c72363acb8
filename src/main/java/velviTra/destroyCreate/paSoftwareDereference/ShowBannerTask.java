/*
 * Runnable that ShowStartAdTask posts to the UI thread to call showBannerSimple on the delegate
 * with its activity and false.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ShowBannerTask implements Runnable {
    final ShowStartAdTask owner;
    final Activity activity;

    ShowBannerTask(ShowStartAdTask owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.getDelegate().showBannerSimple(activity, false);
    }
}
