/*
 * Consumer that logs a module's placement key and shows its view in the shared container, filling
 * the parent. It then requests an ad for the current activity with the same -1001 and 6 arguments.
 * It counts a show for the placement only when countShow is set.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.widget.RelativeLayout;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class ViewAttachConsumer extends NoOpConsumer {
    final boolean countShow;

    ViewAttachConsumer(boolean countShow) {
        this.countShow = countShow;
    }

    @Override
    public void accept(BaseAdManager mt) {
        Logger.logWarn(ReleaseCoordinator.logTag, mt.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 91, new byte[]{}));
        mt.showView(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 6);
        mt.requestAdFor(commonRuntimeParentheses.currentActivity, -1001, 6, null);
        // countShow is fixed at construction, so a given instance either always counts shows or
        // never does.
        if (countShow) {
            restrictionConcreteConstant.countShow(mt.getPlacementKey());
        }
    }
}
