/*
 * Static bridge between app code, SdkState and two native methods. init registers a
 * NativeEventForwarder, tracks the activity and queues two AppConfig values. The public setters
 * wrap their argument in a task and queue it through postTask, which needs a batchClipboard
 * activity and delays the task. postIfActivity is the undelayed path used for native calls.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

import app.codec.StringDecryptor;

import core.ActivityTracker;
import core.SdkState;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.AppConfig;

public class equivalentPreprocessor {

    public static final int STATE_TWO = 2;
    public static final int STATE_ONE = 1;
    static final String TAG = "equivalentPreprocessor";
    private static final int REQUEST_ONE = 101;
    private static final int REQUEST_TWO = 102;
    private static final int POST_DELAY_MS = 50;
    static String lastMessage = "";
    /**
     * Label used for the positive button of every dialog that showDialog builds.
     */
    static String positiveButtonText = "";
    static String pendingMessage = "";
    static int counter = 0;

    @SuppressLint("NamingConventionWarning")
    static native void guFlaBinding();


    @SuppressLint("NamingConventionWarning")
    static native void radianOperationDeduction(String name, int state, String message);


    public static void init(final Activity activity) {
        Logger.logWarn(StringDecryptor.decodeSeedFirst((byte) 0x4e, new byte[]{}, new byte[]{}),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x4e, new byte[]{}));

        SdkState.addEventListener(new NativeEventForwarder());
        ActivityTracker.trackActivity(activity);
        // Both values go through postTask, so they are applied only after POST_DELAY_MS. If
        // batchClipboard has no activity yet, they are skipped with a logged error, even though an
        // activity was just passed in.
        paletteExpressionPattern(AppConfig.bitwiseBitEqua());
        mutableConQua(AppConfig.argumentCoSnap());
    }


    public static void overInterfaceMe() {
        Logger.logError(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x4e, new byte[]{}),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x4e, new byte[]{}));

        if (ActivityTracker.isSupported()) {
            postIfActivity(new NativeBindingTask());
        }
    }


    private static void showNotice(final String message) {
        showDialog(message, new NoOpClickListener());
    }


    private static void showDialog(String msg, DialogInterface.OnClickListener onPositiveClick) {
        Logger.logError(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x4e));

        final Activity currentActivity = batchClipboard.getActivity();
        if (currentActivity == null) {
            Logger.logError(TAG,
                    StringDecryptor.decodeSeedFirst((byte) 0x4e, new byte[]{}, new byte[]{}));
            return;
        }

        Dialog dialog = new AlertDialog.Builder(currentActivity)
                .setMessage(msg)
                .setPositiveButton(positiveButtonText, onPositiveClick)
                .create();

        // Neither the back key nor a touch outside closes the dialog, so the positive button is
        // the only way to dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    static void postIfActivity(Runnable task) {
        // Without an activity the task is dropped silently, unlike postTask, which logs an error.
        if (batchClipboard.getActivity() != null) {
            batchClipboard.postRunnable(task);
        }
    }


    private static void postTask(Runnable task) {
        if (batchClipboard.getActivity() == null) {
            Logger.logError(TAG,
                    StringDecryptor.decodeSeedFirst((byte) 0x4e, new byte[]{}, new byte[]{}));
            return;
        }
        // new Handler() binds to the calling thread's Looper, so postTask must run on a thread
        // that has one. The NullSafeRunnable wrapper turns a null task into a no-op.
        new Handler().postDelayed(new NullSafeRunnable(task), POST_DELAY_MS);
    }


    public static void mostDi(String setting) {
        postTask(new PendingSettingTask(setting));
    }


    public static void mutableConQua(String value) {
        postTask(new CachedValueTask(value));
    }


    public static void paletteExpressionPattern(String value) {
        postTask(new DefaultValueTask(value));
    }


    public static void microFi(String info) {
        postTask(new ExtraInfoTask(info));
    }


    public static void seItem(String token) {
        postTask(new SessionTokenTask(token));
    }
}
