/*
 * Collects vibrations in a shared pending list on cursorTargetCover and plays them as one pattern.
 * run adds an item (offset from the batch's first timestamp, duration) and posts play to the main
 * looper once per batch. play takes and clears the list, then turns the items into the alternating
 * gaps and on-times that Vibrator expects.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

/** Adds a vibration (engine timestamp, duration in ms) to the pending pattern; the pattern plays once the current batch is queued. */
class AddVibrationTask implements Runnable {
    final int timestamp;
    final int duration;

    AddVibrationTask(int timestamp, int duration) {
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public void run() {
        // A null list starts a new batch, and that batch's first timestamp becomes its zero point.
        if (cursorTargetCover.pendingItems == null) {
            cursorTargetCover.pendingItems = new java.util.ArrayList();
            cursorTargetCover.startTime = timestamp;
        }
        cursorTargetCover.pendingItems.add(new long[]{timestamp - cursorTargetCover.startTime, duration});
        // The scheduled flag allows only one pending play per batch; items added before it runs
        // join the same pattern.
        if (!cursorTargetCover.scheduled) {
            cursorTargetCover.scheduled = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    play();
                }
            });
        }
    }

    static void play() {
        java.util.ArrayList items = cursorTargetCover.pendingItems;
        // The list and flag are cleared before the activity check, so a missing activity drops the
        // batch instead of keeping it.
        cursorTargetCover.pendingItems = null;
        cursorTargetCover.scheduled = false;
        Activity activity = cursorTargetCover.getActivity();
        if (items == null || activity == null) {
            return;
        }
        long[] pattern = new long[items.size() * 2];
        long end = 0;
        for (int i = 0; i < items.size(); i++) {
            long[] item = (long[]) items.get(i);
            // Each gap is measured from the end of the latest vibration so far and never goes
            // below 0. Items (0,100) and (250,50) give [0,100,150,50]; an overlapping (50,100)
            // after (0,100) gets gap 0.
            pattern[i * 2] = Math.max(0, item[0] - end);
            pattern[i * 2 + 1] = item[1];
            end = Math.max(end, item[0] + item[1]);
        }
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        if (vibrator != null) {
            // A repeat index of -1 plays the pattern once.
            vibrator.vibrate(pattern, -1);
        }
    }
}
