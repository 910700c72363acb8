/*
 * Runnable that starts ads for registered modules. A module is handled when it is active or the
 * module mode is ACTIVE. It then gets startAds if it has no content ad and render if it has no
 * follow-up ad. The two checks are independent, so a module lacking both gets both calls, startAds
 * first. Any exception ends the walk and is logged with its message, so modules after the failing
 * one are not started on that run.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class GateStartModulesTask implements Runnable {
    final AdGate target;
    GateStartModulesTask(AdGate target) { this.target = target; }

    @Override
    public void run() {
        try {
            Logger.logWarn(AdGate.TAG, StringDecryptor.decodeValueWithSeed(new byte[]{},
                    (byte) -84, new byte[]{}) + commonRuntimeParentheses.moduleMap.values().size());
            for (BaseAdManager adModule : commonRuntimeParentheses.moduleMap.values()) {
                Logger.logWarn(AdGate.TAG, StringDecryptor.decodeValue(
                                new byte[]{},
                                new byte[]{},
                                (byte) -84)
                        + adModule.isActive() + StringDecryptor.decodeValueWithSeed(
                        new byte[]{}, (byte) -84, new byte[]{})
                        + commonRuntimeParentheses.getModuleMode());
                // getModuleMode is null while no stored list is loaded; a null mode fails the
                // comparison, so only isActive decides.
                if (adModule.isActive() || commonRuntimeParentheses.getModuleMode() == AdNetworkType.ACTIVE) {
                    if (!adModule.hasContentAd()) {
                        Logger.logInfo(AdGate.TAG, StringDecryptor.decodeValue(
                                new byte[]{},
                                new byte[]{},
                                (byte) -84) + adModule.getPlacementKey() +
                                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -84, new byte[]{}));
                        // Both calls use the shared currentActivity, which stays null until
                        // setupLayouts, setupActivity or a task refreshing it has run.
                        adModule.startAds(commonRuntimeParentheses.currentActivity);
                    }
                    if (!adModule.hasFollowUpAd()) {
                        Logger.logInfo(AdGate.TAG, StringDecryptor.decodeSeedFirst(
                                (byte) -84, new byte[]{},
                                new byte[]{}) + adModule.getPlacementKey() +
                                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -84, new byte[]{}));
                        adModule.render(commonRuntimeParentheses.currentActivity);
                    }
                }
            }

        } catch (Exception e) {
            Logger.logError(StringDecryptor.decodeSeedFirst((byte) -84, new byte[]{},
                    new byte[]{}), e.getMessage());
        }
    }
}
