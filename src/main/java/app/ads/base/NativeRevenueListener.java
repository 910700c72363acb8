/*
 * Forwards each paid-revenue event from the AppLovin MAX SDK to the owning MaxAdManager, together
 * with the activity captured when the listener was built.
 */
package app.ads.base;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class NativeRevenueListener implements MaxAdRevenueListener {
    final MaxAdManager owner;
    /**
     * Fixed at construction and passed unchanged to every trackAdRevenue call.
     */
    final Activity activity;

    NativeRevenueListener(MaxAdManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.trackAdRevenue(activity, ad);
    }
}
