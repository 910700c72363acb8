package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ActivityTask3 implements Runnable {
    final Activity activity;

    ActivityTask3(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.delegate.initAdsForActivity(activity);
    }
}
