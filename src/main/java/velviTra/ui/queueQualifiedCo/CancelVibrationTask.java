/*
 * Cancels any vibration in progress for the activity's context, doing nothing when the vibrator
 * service is missing.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.os.Vibrator;

class CancelVibrationTask implements Runnable {
    final Activity activity;

    CancelVibrationTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
