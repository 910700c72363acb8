package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class AttachViewTask implements Runnable {
    final BaseAdManager module;

    AttachViewTask(BaseAdManager module) {
        this.module = module;
    }

    @Override
    public void run() {
        module.showBanner(commonRuntimeParentheses.currentActivity);
    }
}
