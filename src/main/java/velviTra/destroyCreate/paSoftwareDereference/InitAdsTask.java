/*
 * Runnable that calls AdBridge.delegate.initAdsForActivity with the activity it was built with.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class InitAdsTask implements Runnable {
    final Activity activity;

    InitAdsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.delegate.initAdsForActivity(activity);
    }
}
