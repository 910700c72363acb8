/*
 * Initializes the registered ad managers in one pass. It installs callbacks, fills the cached
 * activity if it is empty, sets the release flag from AppConfig, runs each eligible manager's load
 * and show calls, and then requests a restart. An exception outside the inner logging block skips
 * the remaining steps and is only logged.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;
import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.AppConfig;

class InitTask implements Runnable {
    @Override
    public void run() {
        try {
            BaseAdManager.setCallback(new LoggingCallback(this));
            // An activity is fetched only when none is cached, so an activity set earlier is
            // reused for every manager below.
            if (commonRuntimeParentheses.currentActivity == null) {
                commonRuntimeParentheses.currentActivity =
                        (associatedSem) batchClipboard.getActivity();
            }
            BaseAdManager.setCallback(new PrimaryAdCallback(this));
            // shouldRelease is true only when the AppConfig lookup equals the decoded constant; a
            // null lookup result gives false.
            ReleaseCoordinator.shouldRelease = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 91).equals(AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 91, new byte[]{}         )));
            try {    Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 91),
                        StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 91) + ReleaseCoordinator.shouldRelease);
            } catch (Exception e) {
                Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 91), e.getMessage());
            }
            for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
                // Eligible managers are those reporting running, or every manager when the module
                // mode is ALL.
                if (manager.isRunning() || commonRuntimeParentheses.getModuleMode() == AdNetworkType.ALL) {
                    manager.attachActivity(commonRuntimeParentheses.currentActivity); manager.loadAd(commonRuntimeParentheses.currentActivity);
                    manager.resume(commonRuntimeParentheses.currentActivity); manager.registerActivity(commonRuntimeParentheses.currentActivity);
                    manager.loadAppOpenAd(commonRuntimeParentheses.currentActivity); manager.show(commonRuntimeParentheses.currentActivity);
                    manager.loadBanner(commonRuntimeParentheses.currentActivity);
                    manager.preload(commonRuntimeParentheses.currentActivity);
                }
            }
            // This line is reached only when the loop finishes without an exception.
            ReleaseCoordinator.restartRequested = true;
        } catch (Exception e) {
            Logger.logError(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 91, new byte[]{}), e.getMessage());
        }
    }
}
