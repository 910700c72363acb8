package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.os.Handler;

import velviTra.destroyCreate.device.info.StringUtils;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.AppConfig;

class ProgressPoller implements Runnable {
    final SplashAdView owner;

    ProgressPoller(SplashAdView splashAdView) {
        owner = splashAdView;
    }

    @Override
    public void run() {
        int i;
        String s = AppConfig.getValueFor(StringDecryptor.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{}), owner.activity);
        boolean blank = StringUtils.isBlank(s);
        i = 1;
        if (blank) {
            s = StringDecryptor.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{});
        }
        if (!StringUtils.isBlank(s)) {
            try {
                i = Integer.parseInt(s);
            } catch (Exception e) {
                Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{}), e.getMessage());
            }
            SplashAdView ad = owner;
            ad.lastProgress = ad.progress;
            owner.advanceProgress(i);
            if (i != owner.progress && owner.progressImageView != null && owner.layoutItems[3] != null) {
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.countdownText != null) {
                            owner.countdownText.setText(owner.progress + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 31));
                        }
                        if (owner.lastProgress >= 100) {
                            if (owner.progressAnimator != null) {
                                owner.progressAnimator.removeAllUpdateListeners();
                                owner.showFallback();
                                return;
                            }
                            return;
                        }
                        SplashAdView ad = owner;
                        int i = (int) ((ad.layoutItems[3].level / 100.0d) * ad.lastProgress);
                        SplashAdView ad2 = owner;
                        ad.animateProgressWidth(i, (int) ((ad2.layoutItems[3].level / 100.0d) * ad2.progress));
                    }
                });
            }
        }
        // Poll again until progress reaches 100.
        if (owner.progress < 100) {
            SplashAdView ad2 = owner;
            Handler handler = ad2.mainHandler;
            if (handler != null) {
                handler.postDelayed(ad2.typingRunnable, owner.progressDuration);
            }
        }
    }
}
