/*
 * Runnable that logs a warning under ReleaseCoordinator's tag and then walks every registered ad
 * manager. Each manager posts and runs its native page loads, banner reloads and empty-kind loads,
 * in that order.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class UpdateTask implements Runnable {
    @Override
    public void run() {
        Logger.logWarn(ReleaseCoordinator.logTag,
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 91));
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            manager.postNativePageLoads();
            manager.loadNativePages();
            manager.postBannerReload();
            manager.reloadBanner();
            manager.postLoadEmptyKinds();
            manager.loadEmptyKinds();
        }
    }
}
