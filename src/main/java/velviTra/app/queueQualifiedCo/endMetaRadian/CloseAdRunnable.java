/*
 * On the UI thread, asks the splash view shared through middlewareBuil to update its progress, but
 * only while that view exists and the owning activity is not finishing.
 */
package velviTra.app.queueQualifiedCo.endMetaRadian;

import app.codec.StringDecryptor;

import android.app.Activity;

import velviTra.destroyCreate.device.info.Logger;

class CloseAdRunnable implements Runnable {
    final Activity activity;

    CloseAdRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null view means ShowAdRunnable has not created one yet, and a finishing activity is
        // left alone so its view is not touched while the window goes away.
        if (middlewareBuil.splashView != null && !this.activity.isFinishing()) {
            Logger.logWarn(
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -54, new byte[]{}),
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -54, new byte[]{})
            );
            middlewareBuil.splashView.updateProgress();
        }
    }
}
