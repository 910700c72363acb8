/*
 * Runnable that walks every module in commonRuntimeParentheses.moduleMap and asks each one to load
 * its content ad and its follow-up ad, but only when that ad is not already ready, passing
 * commonRuntimeParentheses.currentActivity. After the loop it calls init() on the OpenAdManager
 * given to the constructor. Any exception is caught and logged, so run never rethrows.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class ContentCheckTask implements Runnable {
    final OpenAdManager host;
    ContentCheckTask(OpenAdManager host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            Logger.logWarn(OpenAdManager.LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75) + commonRuntimeParentheses.moduleMap.values().size());
            for (BaseAdManager mt : commonRuntimeParentheses.moduleMap.values()) {
                if (!mt.isContentReady()) {
                    Logger.logInfo(OpenAdManager.LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75) + mt.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 75, new byte[]{}, new byte[]{}));
                    mt.loadContentAd(commonRuntimeParentheses.currentActivity);
                }
                if (!mt.isFollowUpReady()) {
                    Logger.logInfo(OpenAdManager.LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 75, new byte[]{}) + mt.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 75, new byte[]{}, new byte[]{}));
                    mt.loadFollowUpAd(commonRuntimeParentheses.currentActivity);
                }
            }
            // This runs only after every module has been visited. An exception from any load call
            // skips it, because the catch sits outside the loop.
            host.init();
        } catch (Exception ex) {
            Logger.logError(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 75, new byte[]{}), ex.getMessage());
        }
    }
}
