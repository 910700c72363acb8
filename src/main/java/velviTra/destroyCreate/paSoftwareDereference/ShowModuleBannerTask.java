/*
 * Runnable that shows one module's banner on whatever currentActivity holds when it runs, not when
 * it was built.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class ShowModuleBannerTask implements Runnable {
    final BaseAdManager module;

    ShowModuleBannerTask(BaseAdManager module) {
        this.module = module;
    }

    @Override
    public void run() {
        module.showBanner(commonRuntimeParentheses.currentActivity);
    }
}
