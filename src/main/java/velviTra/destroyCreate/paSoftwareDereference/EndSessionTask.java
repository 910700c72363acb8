/*
 * Runnable that ends an ad session. It cancels pending work, may record a new cooldown start,
 * clears both PauseState flags and calls shutDown on every registered module. With resetFlag false
 * it also clears BaseAdManager.initialized2; otherwise it only logs a different message.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;

class EndSessionTask implements Runnable {
    final boolean resetFlag;

    EndSessionTask(boolean resetFlag) {
        this.resetFlag = resetFlag;
    }

    @Override
    public void run() {
        Logger.logError(
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73),
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73));
        bitwiseButt.cancelPending();
        // The timestamp is recorded only when a start was both paused and disabled and setting 23
        // is off; remainingMillis then counts a fresh cooldownMillis (30000 by default) from now.
        if (PauseState.paused && PauseState.disabled && !FeatureFlags.getBooleanSetting23()) {
            PauseState.recordTimestamp();
        }
        if (!resetFlag) {
            BaseAdManager.initialized2 = false;
            Logger.logWarn(bitwiseButt.logPrefix,
                    StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
        } else {
            Logger.logWarn(bitwiseButt.logPrefix,
                    StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73));
        }
        // Clearing paused lets PauseState.shouldRun return true again as soon as the cooldown has
        // run out.
        PauseState.paused = false;
        PauseState.disabled = false;
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            Logger.logWarn(bitwiseButt.logPrefix,
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -73, new byte[]{})
                            + manager.getPlacementKey());
            manager.shutDown();
        }
    }
}
