// Stand-in for the AppLovin MAX interstitial: a load answers loaded, a show reports display, revenue and hide.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInAd;

public class MaxInterstitialAd {
    final String adUnitId;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public void loadAd() {
        StandInAd.post(() -> { loaded = new StandInAd(adUnitId); if (listener != null) listener.onAdLoaded(loaded); });
    }

    public boolean isReady() { return loaded != null; }

    /**
     * Display, revenue and hide arrive together in one main-looper turn; in the SDK, hide waits
     * for the user to close the ad.
     */
    public void showAd(String placement) {
        final MaxAd ad = loaded;
        loaded = null;
        StandInAd.post(() -> {
            if (ad == null) { if (listener != null) listener.onAdDisplayFailed(null, null); return; }
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            if (listener != null) listener.onAdHidden(ad);
        });
    }

}
