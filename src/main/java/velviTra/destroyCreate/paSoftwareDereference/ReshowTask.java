/*
 * Runnable that marks the overlay shown, reads a memory value and refreshes the current activity.
 * It then shows an interstitial, an ad and a banner, in that order, on each module that is
 * running, or on every module when the mode is ALL. A failure while reading or parsing the memory
 * value is logged and does not stop the shows.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;
import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.geBa.queueQualifiedCo.memory.MemoryMonitor;

class ReshowTask implements Runnable {
    @Override
    public void run() {
        cursorTargetCover.setOverlayShown(true);
        try {
            // Index 1 of the returned array is read, so an array shorter than two entries throws
            // here and is logged by the catch below.
            String memInfo = MemoryMonitor.readMemInfo(commonRuntimeParentheses.currentActivity)[1];
            if (memInfo.indexOf(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11)) != -1) {
                Float.valueOf(memInfo.replace(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11), "")).floatValue();
            }
        } catch (Exception e) {
            Logger.logError(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}),
                    e.getMessage());
        }
        // Refetched before the loop, so the shows go to the activity that is current now rather
        // than the one stored at setup.
        commonRuntimeParentheses.currentActivity = (associatedSem) batchClipboard.getActivity();
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            if (manager.isRunning() || commonRuntimeParentheses.getModuleMode() == AdNetworkType.ALL) {
                manager.showInterstitial(commonRuntimeParentheses.currentActivity);
                manager.showAd(commonRuntimeParentheses.currentActivity);
                manager.showBanner(commonRuntimeParentheses.currentActivity);
            }
        }
    }
}
