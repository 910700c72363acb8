/*
 * Provides two deprecated static hooks, for a rewarded ad being loaded and being shown; each takes
 * a listener and an ad and does nothing.
 */
package app.ads.tracking;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * No-op rewarded ad callbacks.
 */
public final class RewardedAdTracker
{
    @Deprecated
    public static void trackRewardedAdLoaded(final MaxRewardedAdListener adListener, @NonNull final MaxAd ad) {}

    @Deprecated
    public static void trackRewardedAdShown(final MaxRewardedAdListener adListener, @NonNull final MaxAd ad) {}
}
