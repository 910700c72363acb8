/*
 * Runnable that shows a banner from every registered module on the shared current activity, in
 * registration order.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class ShowBannersTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            module.showBanner(commonRuntimeParentheses.currentActivity);
        }
    }
}
