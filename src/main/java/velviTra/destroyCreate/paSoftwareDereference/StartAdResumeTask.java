/*
 * Runnable that passes its stored activity to robustnessTagCandidate.helper.setupActivity when
 * run.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class StartAdResumeTask implements Runnable {
    final Activity activity;
    StartAdResumeTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        robustnessTagCandidate.helper.setupActivity(activity);
    }
}
