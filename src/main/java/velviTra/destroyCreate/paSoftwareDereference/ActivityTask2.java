package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ActivityTask2 implements Runnable {
    final Activity activity;

    ActivityTask2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.delegate.onActivityResumed(activity);
    }
}
