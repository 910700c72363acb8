/*
 * Runnable that stores its key through SdkState.setCachedValue and then logs a prefixed copy of
 * the key under equivalentPreprocessor's tag. equivalentPreprocessor.mutableConQua queues it after
 * a short delay.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

import app.codec.StringDecryptor;

import core.SdkState;

import velviTra.destroyCreate.device.info.Logger;

class CachedValueTask implements Runnable {
    final String key;

    CachedValueTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        SdkState.setCachedValue(this.key);
        Logger.logInfo(equivalentPreprocessor.TAG,
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x43, new byte[]{}) + this.key);
    }
}
