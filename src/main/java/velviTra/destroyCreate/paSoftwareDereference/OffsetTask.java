package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class OffsetTask implements Runnable {
    final Activity activity;
    final int xOffset;
    final int yOffset;

    OffsetTask(Activity activity, int xOffset, int yOffset) {
        this.activity = activity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void run() {
        AdBridge.delegate.dispatchEvent(activity, xOffset - 1, yOffset - 1);
    }
}
