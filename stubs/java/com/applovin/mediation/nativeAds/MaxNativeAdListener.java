// Stand-in for the AppLovin MAX native ad listener (a class with empty callbacks).
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) { }
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) { }
    public void onNativeAdClicked(MaxAd ad) { }
}
