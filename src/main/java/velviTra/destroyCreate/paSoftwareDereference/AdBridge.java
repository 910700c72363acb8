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
    static AdController delegate = new AdController();
    private static boolean started = false;

    public static AdController getDelegate() {
        return delegate;
    }

    public static void dispatchEvent(final int type, final int position) {
        Logger.logWarn(logTag, String.format(
                Locale.CHINA, StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}), type, position));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.dispatchEvent(activity, type - 1, position - 1);
        } else {
            activity.runOnUiThread(new OffsetTask(activity, type, position));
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

    public static void placeBanner(
            final int bannerSpaceId, final int bannerPlacementId, final boolean isFullScreen,
            final int popupSpaceId, final int popupPlacementId,
            final int cpcBannerSpaceId, final int cpcBannerPosition) {
        Logger.logWarn(logTag, String.format(
                StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}), bannerSpaceId, bannerPlacementId, popupSpaceId, popupPlacementId, cpcBannerSpaceId, cpcBannerPosition));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.placeBanner(bannerSpaceId, bannerPlacementId, isFullScreen, popupSpaceId - 1, popupPlacementId - 1, cpcBannerSpaceId, cpcBannerPosition);
        } else {
            activity.runOnUiThread(new WindowUpdateTask(bannerSpaceId, bannerPlacementId, isFullScreen, popupSpaceId, popupPlacementId, cpcBannerSpaceId, cpcBannerPosition));
        }
    }

    public static void logStatus() {
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}));
    }

    public static void showAd(final int type, final int position) {
        Logger.logWarn(logTag, String.format(
                Locale.CHINA, StringDecryptor.decodeSeedFirst((byte) 70, new byte[] {}, new byte[] {}), type, position));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAdBasic(activity, type - 1, position - 1, "", false);
        } else {
            activity.runOnUiThread(new ShowDefaultHyperlinkRunnable(activity, type, position));
        }
    }

    public static boolean canShow(final int major, final int minor) {
        final boolean can = delegate.canShow(major - 1, minor - 1);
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

    public static void showAd(final int major, final int minor, final String value) {
        Logger.logWarn(logTag, String.format(
                Locale.CHINA, StringDecryptor.decodeValue(new byte[] {}, new byte[] {}, (byte) 70), major, minor, value));
        final Activity activity = batchClipboard.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAdBasic(activity, major - 1, minor - 1, value, false);
        } else {
            activity.runOnUiThread(new ShowHyperlinkRunnable(activity, major, minor, value));
        }
    }

}
