/*
 * Runnable posted by AppStackManager.clearKeepScreenOnAll to an activity's UI thread; it clears
 * FLAG_KEEP_SCREEN_ON on that activity's window so the screen may turn off again.
 */
package velviTra.destroyCreate.activitystack;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 取消屏幕常亮的任务
 */
class ClearKeepScreenOnTask implements Runnable {
    final AppStackManager appStackManager;

    final Activity activity;

    ClearKeepScreenOnTask (AppStackManager appStackManager,
                           Activity activity) {
        this.appStackManager = appStackManager;
        this.activity = activity;
    }

    @Override
    public void run () {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
