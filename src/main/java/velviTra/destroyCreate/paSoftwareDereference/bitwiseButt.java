package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

public class bitwiseButt extends ManagerBase {
    static RelativeLayout.LayoutParams layoutParams;
    static final String logTag3 = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -91);
    static String logPrefix = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -91);

    public static boolean dotDocuRequested = false;
    public static boolean snapshotRequested = false;
    static boolean isPaused, enabled = true;
    private static boolean scheduled = false;
    static boolean pending = false;
    static private final long defaultDelayMs = 1000L;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Runnable pendingTask = new ResetDriverTask();

    @SuppressLint("NamingConventionWarning")
    public static void setEnabled(final boolean enable) {
        commonRuntimeParentheses.runOnUiThread2(new ShutdownTask(enable));
    }

    @SuppressLint("NamingConventionWarning")
    public static void demarshalBackwardDeduction() {
        setEnabled(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void dotDocu() {
        Logger.logInfo(logPrefix, StringDecryptor.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}));
        commonRuntimeParentheses.runOnUiThread2(new ShowViewTask());
        demarshalBackwardDeduction();
    }

    public static void finishAll() {
        if (dotDocuRequested) {
            dotDocu();
        }
        demarshalBackwardDeduction();
        if (snapshotRequested)
            snapshotOb();
    }

    @SuppressLint("NamingConventionWarning")
    public static void dotDocu(final BaseAdManager module) {
        Logger.logInfo(logPrefix, module.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -91));
        commonRuntimeParentheses.runOnUiThread2(new AttachViewTask(module));
    }

    @SuppressLint("NamingConventionWarning")
    public static void fracMe(final int width, final int gravity, final boolean support) {
        commonRuntimeParentheses.runOnUiThread2(new LayoutTask(width, gravity, support));
    }

    @SuppressLint("NamingConventionWarning")
    public static void moPrTas() {
        commonRuntimeParentheses.runOnUiThread2(new ShutdownAllRunnable());
    }

    @SuppressLint("NamingConventionWarning")
    public static void radianCon() {
        commonRuntimeParentheses.runOnUiThread2(new NoOpTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void relDriverLink() {
        postEnabled(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void snapshotOb() {
        snapshotRequested = true;
        commonRuntimeParentheses.runOnUiThreadDelayed(new ResumeAllRunnable(), defaultDelayMs);
    }

    @SuppressLint("NamingConventionWarning")
    public static void taskOv() {
        commonRuntimeParentheses.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void cancelPending() {
        pending = false;
        mainHandler.removeCallbacks(pendingTask);
        scheduled = false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void postEnabled(boolean enable) {
        commonRuntimeParentheses.runOnUiThread2(new SessionStartTask(enable));
    }

    public static void schedule() {
        if (!scheduled) {
            if (pending) {
                Logger.logError(logPrefix, StringDecryptor.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}));
            } else {
                pending = true;
                mainHandler.postDelayed(pendingTask, ManagerBase.remainingMillis() + 10);
                scheduled = true;
            }
        }
    }
}
