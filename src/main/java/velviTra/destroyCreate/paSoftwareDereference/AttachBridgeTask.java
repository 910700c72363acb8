package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class AttachBridgeTask implements Runnable {
    final Activity activity;
    AttachBridgeTask(Activity activity) { this.activity = activity; }

    @Override
    public void run() {
        OpenAdManager.getInstance().attach(activity);
    }
}
