/*
 * Runnable queued by equivalentPreprocessor.mostDi that logs its key with a prefix under the
 * shared tag and then stores it through SdkState.setPendingSetting.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

import app.codec.StringDecryptor;

import core.SdkState;

import velviTra.destroyCreate.device.info.Logger;

class PendingSettingTask implements Runnable {
    final String key;

    PendingSettingTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        Logger.logInfo(equivalentPreprocessor.TAG,
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x43, new byte[]{}) + this.key);
        SdkState.setPendingSetting(this.key);
    }
}
