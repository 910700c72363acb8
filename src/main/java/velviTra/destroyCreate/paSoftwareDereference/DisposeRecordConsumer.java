package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import ads.sdk.core.manager.AdManager;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class DisposeRecordConsumer extends NoOpConsumer {

    final boolean clearHistory;

    DisposeRecordConsumer(boolean clearHistory) {
        this.clearHistory = clearHistory;
    }

    @Override
    public void accept(final AdManager adManager) {
        Logger.logWarn(AdCleanup.logTag, adManager.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 91, new byte[]{}));
        EventReporter.recordEvent(StringDecryptor.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}), adManager.getPlacementKey());
        adManager.postReset2();
        adManager.setMinRatio(0.0D);
        if (this.clearHistory) {
            PlacementHistory.logMessage(adManager.getPlacementKey());
        }
    }
}
