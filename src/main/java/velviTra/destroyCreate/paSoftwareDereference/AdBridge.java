/*
 * Routes static calls into one shared AdController, logging each call and making sure the delegate
 * work runs on the Android main thread. Every entry point except canShow and the two log-only
 * methods fetches the current activity from batchClipboard. If the caller is already on the main
 * looper, the delegate is called directly. Otherwise a task holding the same arguments is posted
 * with runOnUiThread. The direct path subtracts one from id and code before forwarding, while the
 * posted tasks are built with the values as passed.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import java.util.Locale;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.ylefst8u.AdController;

/**
 * Static entry points that forward to {@link AdController}. Calls made off the
 * main thread are posted to the current activity's UI thread.
 */
@SuppressLint("NamingConventionWarning")
public class AdBridge {
    private static final String logTag =
            StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {});
    /**
     * Single AdController shared by every entry point. It is not final, so code in this package
     * can replace it, and getDelegate returns whichever instance is current.
     */
    static AdController delegate = new AdController();
    private static boolean started = false;

    public static AdController getDelegate() {
        return delegate;
    }

    /**
     * Example: dispatchEvent(3, 2) on the main thread reaches the delegate as (activity, 2, 1).
     * From another thread, DispatchEventTask is built with 3 and 2 unchanged.
     */
    public static void dispatchEvent(final int id, final int code) {
        Logger.logWarn(logTag, String.format(
                Locale.CHINA, StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}), id, code));
        final Activity activity = batchClipboard.getActivity();
        // Comparing the calling looper with the main looper decides whether the delegate runs now
        // or waits for the UI thread. On the posted path this method returns before the delegate
        // has run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.dispatchEvent(activity, id - 1, code - 1);
        } else {
            activity.runOnUiThread(new DispatchEventTask(activity, id, code));
        }
    }

    public static void initAds() {
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) 70, new byte[] {}));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.initAdsForActivity(activity);
        } else {
            activity.runOnUiThread(new InitAdsTask(activity));
        }
    }

    /**
     * alignTop, width and height pass through unchanged, and only id and code are shifted down by
     * one on the direct path. Unlike the other methods, the delegate receives no activity; here
     * the activity is used only to reach the UI thread.
     */
    public static void placeBanner(
            final int x, final int y, final boolean alignTop,
            final int id, final int code,
            final int width, final int height) {
        Logger.logWarn(logTag, String.format(
                StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}), x, y, id, code, width, height));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.placeBanner(x, y, alignTop, id - 1, code - 1, width, height);
        } else {
            activity.runOnUiThread(new PlaceBannerTask(x, y, alignTop, id, code, width, height));
        }
    }

    public static void logStatus() {
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}));
    }

    public static void showAd(final int id, final int code) {
        Logger.logWarn(logTag, String.format(
                Locale.CHINA, StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}), id, code));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // This overload forwards an empty tag and false. The three-argument overload below
            // differs only in supplying the caller's tag.
            delegate.showAdBasic(activity, id - 1, code - 1, "", false);
        } else {
            activity.runOnUiThread(new ShowAdBasicTask(activity, id, code));
        }
    }

    /**
     * Runs the check on the calling thread with no hop to the UI thread, so the answer comes back
     * synchronously. The result is appended to the log message before it is returned.
     */
    public static boolean canShow(final int id, final int code) {
        final boolean can = delegate.canShow(id - 1, code - 1);
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) 70, new byte[] {}) + can);
        return can;
    }


    public static void resumeAds() {
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) 70, new byte[] {}));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.onActivityResumed(activity);
        } else {
            activity.runOnUiThread(new ResumeAdsTask(activity));
        }
    }

    public static void logTask() {
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}));
    }

    public static void showAd(final int id, final int code, final String tag) {
        Logger.logWarn(logTag, String.format(
                Locale.CHINA, StringDecryptor.decodeValue(new byte[] {}, new byte[] {}, (byte) 70), id, code, tag));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAdBasic(activity, id - 1, code - 1, tag, false);
        } else {
            activity.runOnUiThread(new ShowTaggedAdTask(activity, id, code, tag));
        }
    }

}
