/*
 * Runnable that forwards its stored activity to AdBridge.delegate.onActivityResumed when run.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ResumeAdsTask implements Runnable {
    final Activity activity;

    ResumeAdsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.delegate.onActivityResumed(activity);
    }
}
