package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.widget.RelativeLayout;

import app.ads.core.base.AdManagerBase;

import velviTra.destroyCreate.device.info.Logger;

class OverlayInitializer extends ActionConsumer
{
    final boolean clearFirst;

    OverlayInitializer(final boolean clearFirst)
    {
        this.clearFirst = clearFirst;
    }

    @Override
    public void accept(final AdManagerBase adBase) {
        Logger.logWarn(
                AdLoader.logTag,
                adBase.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 12, new byte[] {}, new byte[] {}));
        adBase.showView(
                AdManagerBase.getSplashContainer(),
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT),
                -1001, 2);
        adBase.requestAd(RuntimeHelper.currentActivity,
                -1001,
                2,
                null);
        if (this.clearFirst) {
            PlacementHelper.logMessage(adBase.getPlacementKey());
        }
        AdManagerBase.forceReload = true;
    }
}
