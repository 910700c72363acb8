package velviTra.destroyCreate.paSoftwareDereference.ylefst8u;

import android.app.Activity;

import app.ads.base.AdLifecycleCallback;
import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

/** The controller's ad callback: once a full-screen ad is gone, the banners of every module are loaded again. */
class BannerLoadCallback implements AdLifecycleCallback {
    final AdController controller;
    final Activity activity;

    BannerLoadCallback(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFinish() {
        controller.dispatchEvent(activity, -1, 1);
    }
}
