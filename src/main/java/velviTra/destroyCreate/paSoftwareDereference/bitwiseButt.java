/*
 * Static controller that queues banner and layout work onto the UI thread through
 * commonRuntimeParentheses, each action wrapped in its own task object. Shared static flags record
 * what was requested, so finishAll can replay banners and loading later. A separate main-looper
 * Handler runs a single retry task, guarded by the scheduled and pending flags.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

public class bitwiseButt extends ManagerBase {
    /**
     * Shared layout parameters, static so every task in this package reads the same instance.
     */
    static RelativeLayout.LayoutParams layoutParams;
    static final String logTag3 = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -91);
    static String logPrefix = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -91);

    /**
     * Read by finishAll to decide whether to show banners and reload again.
     */
    public static boolean showBannersRequested = false;
    public static boolean loadAllRequested = false;
    static boolean isPaused, alignTop = true;
    private static boolean scheduled = false;
    static boolean pending = false;
    static private final long defaultDelayMs = 1000L;
    /**
     * Bound to the main Looper, so pendingTask always runs on the UI thread whatever thread calls
     * schedule.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks in cancelPending matches exactly what schedule
     * posted.
     */
    private static Runnable pendingTask = new SessionRetryTask();

    @SuppressLint("NamingConventionWarning")
    public static void setEnabled(final boolean resetFlag) {
        commonRuntimeParentheses.runOnUiThread(new EndSessionTask(resetFlag));
    }

    @SuppressLint("NamingConventionWarning")
    public static void demarshalBackwardDeduction() {
        setEnabled(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void dotDocu() {
        Logger.logInfo(logPrefix, StringDecryptor.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}));
        commonRuntimeParentheses.runOnUiThread(new ShowBannersTask());
        demarshalBackwardDeduction();
    }

    /**
     * Order matters here: banners are shown first, then disabling is queued, then loading is
     * queued if it was requested earlier.
     */
    public static void finishAll() {
        if (showBannersRequested) {
            dotDocu();
        }
        demarshalBackwardDeduction();
        if (loadAllRequested)
            snapshotOb();
    }

    @SuppressLint("NamingConventionWarning")
    public static void dotDocu(final BaseAdManager module) {
        Logger.logInfo(logPrefix, module.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -91));
        commonRuntimeParentheses.runOnUiThread(new ShowModuleBannerTask(module));
    }

    @SuppressLint("NamingConventionWarning")
    public static void fracMe(final int leftMargin, final int topMargin, final boolean alignTop) {
        commonRuntimeParentheses.runOnUiThread(new LayoutTask(leftMargin, topMargin, alignTop));
    }

    @SuppressLint("NamingConventionWarning")
    public static void moPrTas() {
        commonRuntimeParentheses.runOnUiThread(new RefreshOverlaysTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void radianCon() {
        commonRuntimeParentheses.runOnUiThread(new NoOpTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void relDriverLink() {
        postEnabled(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void snapshotOb() {
        // Set before posting, so every later finishAll call queues the load again; LoadAllTask
        // runs 1000 ms later.
        loadAllRequested = true;
        commonRuntimeParentheses.runOnUiThreadDelayed(new LoadAllTask(), defaultDelayMs);
    }

    @SuppressLint("NamingConventionWarning")
    public static void taskOv() {
        commonRuntimeParentheses.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Clears both flags and removes the posted task, so a later schedule call can post again.
     */
    public static void cancelPending() {
        pending = false;
        mainHandler.removeCallbacks(pendingTask);
        scheduled = false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void postEnabled(boolean force) {
        commonRuntimeParentheses.runOnUiThread(new SessionStartTask(force));
    }

    public static void schedule() {
        // A second call while the task is queued does nothing, so the task is posted at most once.
        if (!scheduled) {
            if (pending) {
                Logger.logError(logPrefix, StringDecryptor.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}));
            } else {
                pending = true;
                // The delay is ManagerBase.remainingMillis() plus 10 ms; if that returns 500, the
                // task runs after 510 ms.
                mainHandler.postDelayed(pendingTask, ManagerBase.remainingMillis() + 10);
                scheduled = true;
            }
        }
    }
}
