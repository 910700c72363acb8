/*
 * Shares cursorTargetCover's handler and pendingTask with every other instance, so the calls
 * together form a single debounced schedule.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.os.Handler;

/** Applies the target state after the delay that scheduleTimer computed, replacing a pending one. */
class DelayedTimerTask implements Runnable {
    final Activity activity;
    final boolean enable;
    final long delayMs;

    DelayedTimerTask(Activity activity, boolean enable, long delayMs) {
        this.activity = activity;
        this.enable = enable;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        // The handler is created lazily on the activity's main looper and then reused, so every
        // delayed state change runs on the UI thread.
        if (cursorTargetCover.handler == null) {
            cursorTargetCover.handler = new Handler(activity.getMainLooper());
        }
        // The still-pending task is removed first, so only the latest request is applied; enable
        // followed by disable within the delay leaves only disable.
        if (cursorTargetCover.pendingTask != null) {
            cursorTargetCover.handler.removeCallbacks(cursorTargetCover.pendingTask);
        }
        cursorTargetCover.pendingTask = new Runnable() {
            @Override
            public void run() {
                // Cleared before the work runs, so a later call does not try to remove a task that
                // already ran.
                cursorTargetCover.pendingTask = null;
                cursorTargetCover.recordTime(System.currentTimeMillis());
                new TargetStateTask(activity, enable).run();
            }
        };
        // A negative delay is clamped to 0; for example, -250 ms makes the task run on the next
        // pass of the loop.
        cursorTargetCover.handler.postDelayed(cursorTargetCover.pendingTask, Math.max(0, delayMs));
    }
}
