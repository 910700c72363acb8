/*
 * Vibrates for the given number of milliseconds when run, skipping a missing vibrator service; the
 * app needs the VIBRATE permission.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.os.Vibrator;

class VibrateTask implements Runnable {
    final Activity activity;
    final long duration;

    VibrateTask(Activity activity, long duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void run() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        if (vibrator != null) {
            vibrator.vibrate(duration);
        }
    }
}
