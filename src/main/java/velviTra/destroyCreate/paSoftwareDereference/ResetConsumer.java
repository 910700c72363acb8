/*
 * Consumer that reloads the chosen module and then, only when countShow is set, counts a show for
 * its placement key.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class ResetConsumer extends NoOpConsumer {
    final boolean countShow;

    ResetConsumer(boolean countShow) {
        this.countShow = countShow;
    }

    @Override
    public void accept(BaseAdManager module) {
        Logger.logWarn(ReleaseCoordinator.logTag, module.getPlacementKey());
        module.reload();
        if (countShow) {
            restrictionConcreteConstant.countShow(module.getPlacementKey());
        }
    }
}
