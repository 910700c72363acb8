package app.ads.base;

import app.codec.StringDecryptor;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import velviTra.destroyCreate.device.info.Logger;

/**
 * Abstract listener for native ad events, providing base click, failure, and load callbacks.
 */
abstract class BaseNativeAdListener extends MaxNativeAdListener {
    final MaxAdManager             owner;
    private final int slot;

    public BaseNativeAdListener(MaxAdManager owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }

    /**
     * Called when the native ad is clicked.
     */
    @Override
    public void onNativeAdClicked(MaxAd ad) {
        dispatchClick(owner.findKind(slot, ad), slot, ad);
    }

    /**
     * Called when native ad fails to load.
     */
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        dispatchFailed(error, 0,slot);
    }

    /**
     * Called when native ad loads.
     */
    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView maxNativeAdView, MaxAd ad) {
        dispatchLoaded(0,slot,ad);
        // Log adapter network name for debugging
        Logger.logWarn(owner.adTag,slot+ StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-94,new byte[]{})+
                ad.getNetworkName());
    }

    /** Dispatch click to implementation */
    public abstract void dispatchClick(int kind, int slot, MaxAd ad);

    /** Dispatch failure to implementation */
    public abstract void dispatchFailed(MaxError error, int index, int slot);

    /** Dispatch load success to implementation */
    public abstract void dispatchLoaded(int index, int slot, MaxAd ad);
}
