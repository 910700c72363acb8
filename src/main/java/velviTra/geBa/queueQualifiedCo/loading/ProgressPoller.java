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
        String progressValue = AppConfig.getValueFor(StringDecryptor.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{}), owner.activity);
        int serverProgress = 1;
        if (StringUtils.isBlank(progressValue)) {
            progressValue = StringDecryptor.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{});
        }
        if (!StringUtils.isBlank(progressValue)) {
            try {
                serverProgress = Integer.parseInt(progressValue);
            } catch (Exception e) {
                Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{}), e.getMessage());
            }
            owner.lastProgress = owner.progress;
            owner.advanceProgress(serverProgress);
            if (serverProgress != owner.progress && owner.progressImageView != null && owner.layoutItems[3] != null) {
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.percentView != null) {
                            owner.percentView.setText(owner.progress + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 31));
                        }
                        if (owner.lastProgress >= 100) {
                            if (owner.progressAnimator != null) {
                                owner.progressAnimator.removeAllUpdateListeners();
                                owner.finish();
                                return;
                            }
                            return;
                        }
                        int fromWidth = (int) ((owner.layoutItems[3].level / 100.0d) * owner.lastProgress);
                        owner.animateProgressWidth(fromWidth, (int) ((owner.layoutItems[3].level / 100.0d) * owner.progress));
                    }
                });
            }
        }
        // Poll again until progress reaches 100.
        if (owner.progress < 100) {
            Handler handler = owner.mainHandler;
            if (handler != null) {
                handler.postDelayed(owner.progressPoller, owner.progressDuration);
            }
        }
    }
}
