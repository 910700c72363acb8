/*
 * Adds or clears FLAG_KEEP_SCREEN_ON on the activity's window according to enable.
 * DelayedTimerTask runs it through its main-looper handler.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen on while the engine's target state is on. */
class TargetStateTask implements Runnable {
    final Activity activity;
    final boolean enable;

    TargetStateTask(Activity activity, boolean enable) {
        this.activity = activity;
        this.enable = enable;
    }

    @Override
    public void run() {
        if (enable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
