/*
 * Restarts the host SplashAdView's frame animation once the frame image view has been laid out. It
 * logs a warning before starting the animation, and detaches itself first so it runs only on the
 * first layout pass.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.view.ViewTreeObserver;

import velviTra.destroyCreate.device.info.Logger;

class LayoutStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SplashAdView host;

    LayoutStartListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before anything else so that later layout passes cannot restart the animation
        // again.
        this.host.frameImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.host.frameAnimation.isRunning()) {
            this.host.frameAnimation.stop();
        }

        Logger.logWarn(StringDecryptor.decodeSeedFirst((byte)69, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte)69, new byte[]{}, new byte[]{}));
        this.host.frameAnimation.start();
    }
}
