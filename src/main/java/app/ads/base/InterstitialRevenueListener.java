/*
 * Forwards each paid-revenue callback to the manager's trackAdRevenue. It passes along the
 * activity captured when the listener was built, together with the ad.
 */
package app.ads.base;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class InterstitialRevenueListener implements MaxAdRevenueListener
{
   final MaxAdManager owner;
   final Activity activity;

   InterstitialRevenueListener( MaxAdManager manager, Activity activity )
   {
      owner = manager;
      this.activity = activity;
   }

   @Override
   public void onAdRevenuePaid( MaxAd maxAd )
   {
      owner.trackAdRevenue( activity, maxAd );
   }
}
