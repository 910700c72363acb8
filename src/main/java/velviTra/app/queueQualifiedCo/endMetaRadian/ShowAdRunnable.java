/*
 * Lazily creates the splash view shared through middlewareBuil, then starts it unless it is
 * already running. It logs a warning when it starts the view and an error when it skips.
 */
package velviTra.app.queueQualifiedCo.endMetaRadian;

import app.codec.StringDecryptor;

import android.app.Activity;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.geBa.queueQualifiedCo.loading.SplashAdView;

class ShowAdRunnable implements Runnable {
    final Activity activity;

    ShowAdRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.logWarn(
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -54, new byte[]{}),
                StringDecryptor.decodeSeedFirst((byte) -54, new byte[]{}, new byte[]{})
        );
        // The view is created once and reused on later runs, so every later call shares the view
        // built with the first activity passed in.
        if (middlewareBuil.splashView == null) {
            middlewareBuil.splashView = new SplashAdView(this.activity, "", StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -54));
        }
        // Start is called only on an idle view, so a second call made while the view is still
        // running just logs an error instead of restarting it.
        if (middlewareBuil.splashView != null && !middlewareBuil.splashView.isRunning()) {
            Logger.logWarn(
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -54, new byte[]{}),
                    StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -54)
            );

            middlewareBuil.splashView.start();
        } else {
            Logger.logError(
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -54, new byte[]{}),
                    StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -54)
            );
        }
    }
}
