/*
 * Callback applied to an ad manager that lays its view over the whole shared container and
 * requests an ad for the current activity. It then optionally counts the show and finally raises
 * the global reload flag.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.widget.RelativeLayout;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class OverlayInitializer extends NoOpConsumer
{
    /**
     * When true, each accept records a show for the manager's placement key.
     */
    final boolean countShow;

    OverlayInitializer(final boolean countShow)
    {
        this.countShow = countShow;
    }

    @Override
    public void accept(final BaseAdManager adBase) {
        Logger.logWarn(
                ReleaseCoordinator.logTag,
                adBase.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 12, new byte[] {}, new byte[] {}));
        // The same -1001 and 2 are passed to showView and to requestAd, so keep the pair in step
        // if either call changes.
        adBase.showView(
                BaseAdManager.getSharedContainer(),
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT),
                -1001, 2);
        adBase.requestAd(commonRuntimeParentheses.currentActivity,
                -1001,
                2,
                null);
        if (this.countShow) {
            restrictionConcreteConstant.countShow(adBase.getPlacementKey());
        }
        // The flag is static on BaseAdManager and is set on every call whatever countShow is, so
        // it affects every manager, not just adBase.
        BaseAdManager.forceReload = true;
    }
}
