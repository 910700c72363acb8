/*
 * Runnable that passes its stored activity to robustnessTagCandidate.helper.initialize when run.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class StartAdInitTask implements Runnable {
    final Activity activity;
    StartAdInitTask(Activity activity) { this.activity = activity; }

    @Override
    public void run() {
        robustnessTagCandidate.helper.initialize(activity);
    }
}
