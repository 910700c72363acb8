/*
 * Takes an ad manager, logs a warning and reports an event under its placement key, then requests
 * an idle ad and resets its idle score to zero.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class DisposeRecordConsumer extends NoOpConsumer {

    final boolean countShow;

    DisposeRecordConsumer(boolean countShow) {
        this.countShow = countShow;
    }

    @Override
    public void accept(final BaseAdManager adManager) {
        Logger.logWarn(ReleaseCoordinator.logTag, adManager.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 91, new byte[]{}));
        EventReporter.sendEvent(StringDecryptor.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}), adManager.getPlacementKey());
        adManager.requestIdleAd();
        adManager.setIdleScore(0.0D);
        // Fixed at construction; when true, a show is also counted for the same placement key
        // through restrictionConcreteConstant.
        if (this.countShow) {
            restrictionConcreteConstant.countShow(adManager.getPlacementKey());
        }
    }
}
