package velviTra.app.queueQualifiedCo.endMetaRadian;

import app.codec.StringDecryptor;

import android.app.Activity;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.geBa.queueQualifiedCo.loading.SplashAdView;

public class middlewareBuil {

    private static final String TAG = "middlewareBuil";

    static SplashAdView splashView;

    /** Runs {@link CloseAdRunnable} on the UI thread of the current activity. */
    public static void defineEn() {
        Logger.logWarn(
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 119, new byte[]{}),
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 119)
        );
        Activity activity = cursorTargetCover.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new CloseAdRunnable(activity));
        }
    }

    /** Runs {@link ShowAdRunnable} on the UI thread of the current activity. */
    public static void ifDebugCh() {
        Activity activity = cursorTargetCover.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ShowAdRunnable(activity));
        }
    }
}
