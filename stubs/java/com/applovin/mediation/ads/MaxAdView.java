// Stand-in for the AppLovin MAX banner view: an empty view whose load answers loaded.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInAd;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) { super(context); this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    /**
     * A load never fails here, whereas the SDK calls onAdLoadFailed when no ad fills.
     */
    public void loadAd() {
        StandInAd.post(() -> {
            StandInAd ad = new StandInAd(adUnitId);
            if (listener != null) listener.onAdLoaded(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

}
