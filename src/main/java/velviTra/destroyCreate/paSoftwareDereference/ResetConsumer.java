package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class ResetConsumer extends NoOpConsumer {
    final boolean logEnabled;

    ResetConsumer(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    @Override
    public void accept(BaseAdManager module) {
        Logger.logWarn(ReleaseCoordinator.logTag, module.getPlacementKey());
        module.reload();
        if (logEnabled) {
            restrictionConcreteConstant.logMessage(module.getPlacementKey());
        }
    }
}
