/*
 * Runnable that passes the activity it was built with to attach on OpenAdManager.getInstance()
 * when run.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class AttachOpenAdTask implements Runnable {
    final Activity activity;
    AttachOpenAdTask(Activity activity) { this.activity = activity; }

    @Override
    public void run() {
        OpenAdManager.getInstance().attach(activity);
    }
}
