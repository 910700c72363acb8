/*
 * Runnable posted by AppStackManager.addKeepScreenOnAll to an activity's UI thread; it adds
 * FLAG_KEEP_SCREEN_ON to that window, keeping the screen on while it is shown.
 */
package velviTra.destroyCreate.activitystack;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 设置屏幕常亮的任务
 */
class SetKeepScreenOnTask implements Runnable {
    final AppStackManager appStackManager;

    final Activity activity;

    SetKeepScreenOnTask (AppStackManager appStackManager,
                         Activity activity) {
        this.appStackManager = appStackManager;
        this.activity = activity;
    }

    @Override
    public void run () {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
