// Stand-in for the AppLovin MAX native ad loader: a load answers loaded with an empty native view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; this.context = context; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public void loadAd() {
        StandInAd.post(() -> {
            StandInAd ad = new StandInAd(adUnitId);
            if (listener != null) listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    /** Fills the view with the loaded ad; the stand-in's ads carry no assets. */
    public boolean render(MaxNativeAdView view, MaxAd ad) { return view != null && ad != null; }

    public void destroy(MaxAd ad) { }
}
