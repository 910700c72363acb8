package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

import velviTra.orientation.queueQualifiedCo.passMeta.OrientationController;

/** Finishes the app-open ad with the first module that holds one for the current orientation mode. */
class FinishOpenAdTask implements Runnable {
    final OpenAdManager owner;

    FinishOpenAdTask(OpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean fixed = OrientationController.isManifestOrientationFixed();
        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            if (fixed ? module.isActive() : module.isRewardReady()) {
                owner.finishTask(module, fixed);
                return;
            }
        }
    }
}
