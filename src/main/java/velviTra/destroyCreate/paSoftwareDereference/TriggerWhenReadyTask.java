/*
 * Runnable that calls trigger on every registered module once a module is registered or
 * ReleaseCoordinator holds a pending entry. Otherwise it logs a failure and calls
 * restrictionConcreteConstant.snapshotOb instead.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class TriggerWhenReadyTask implements Runnable {
    @Override
    public void run() {
        if (!commonRuntimeParentheses.moduleRegistered && !ReleaseCoordinator.hasPendingEntry()) {
            Logger.logFailure(StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));
            restrictionConcreteConstant.snapshotOb();
        } else {
            // Set before the loop, so the flag stays true even when a module's trigger throws and
            // the remaining modules are skipped.
            restrictionConcreteConstant.triggerStarted = true;
            try {
                for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
                    Logger.logWarn(restrictionConcreteConstant.getLogTag(), module.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
                    module.trigger();
                }
            } catch (Exception e) {
                Logger.logFailure(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11), e.getMessage());
            }
        }
    }
}
