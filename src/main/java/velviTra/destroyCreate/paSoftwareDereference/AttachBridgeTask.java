package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class AttachBridgeTask implements Runnable {
    final Activity activity;
    AttachBridgeTask(Activity act) { this.activity = act; }

    @Override
    public void run() {
        OpenAdManager.getInstance().attach(activity);
    }
}
