/*
 * Drives a progress bar from a ValueAnimator of pixel widths. Each frame turns the width into a
 * percentage of layoutItems[3].level, shows it in the optional percent text and resizes the
 * progress image. The host's finish is called at 100 percent or when the width is not positive.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.animation.ValueAnimator;

import velviTra.destroyCreate.device.info.Logger;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAdView host;

    ProgressUpdateListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int width = (Integer)animator.getAnimatedValue();
        if (width > 0) {
            // Current width as a percentage of the full width
            int percent = (int)Math.ceil(width * 100.0D / this.host.layoutItems[3].level);
            Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)99), String.format(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)99), percent));
            if (this.host.percentView != null) {
                this.host.percentView.setText(percent + StringDecryptor.decodeSeedFirst((byte)99, new byte[]{}, new byte[]{}));
            }

            this.host.progressImageView.getLayoutParams().width = width;
            this.host.progressImageView.requestLayout();
            if (percent >= 100) {
                this.host.finish();
            }
        } else {
            this.host.finish();
        }

    }
}
