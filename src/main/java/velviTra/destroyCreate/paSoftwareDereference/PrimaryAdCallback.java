/*
 * Lifecycle callback that logs on start and then shows the primary ad through ReleaseCoordinator,
 * one request per start event; on finish it only logs.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.AdLifecycleCallback;

import velviTra.destroyCreate.device.info.Logger;

class PrimaryAdCallback implements AdLifecycleCallback {
    final InitTask owner;
    PrimaryAdCallback(InitTask owner) { this.owner = owner; }

    @Override
    public void onStart() {
        Logger.logWarn(ReleaseCoordinator.logTag, StringDecryptor.decodeValue(
                new byte[]{},
                new byte[]{}, (byte) -91));
        // The log comes first, so the start is recorded even if showing throws.
        ReleaseCoordinator.showPrimaryAd();
    }
    @Override
    public void onFinish() {
        Logger.logWarn(ReleaseCoordinator.logTag, StringDecryptor.decodeSeedFirst(
                (byte) -91, new byte[]{},
                new byte[]{}));
    }
}
