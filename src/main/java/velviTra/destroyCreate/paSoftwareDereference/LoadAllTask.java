/*
 * Runnable that calls loadAd on every registered module, in registration order.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class LoadAllTask implements Runnable {

    @Override
    public void run() {
        for (final BaseAdManager adManager : commonRuntimeParentheses.moduleMap.values()) {
            adManager.loadAd();
        }
    }

}
