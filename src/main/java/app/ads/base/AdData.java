/*
 * Holds one native ad together with the loader that produced it and an integer position, so the ad
 * can later be given back to that same loader. Every field can be replaced through its setter.
 */
package app.ads.base;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class AdData
{
   private int position;
   private MaxAd ad;
   private MaxNativeAdLoader loader;

   public AdData( MaxAd maxAd, int num, MaxNativeAdLoader maxNativeAdLoader )
   {
      ad = maxAd;
      position = num;
      loader = maxNativeAdLoader;
   }

   public int getPosition()
   {
      return position;
   }

   public MaxNativeAdLoader getLoader()
   {
      return loader;
   }

   public MaxAd getAd()
   {
      return ad;
   }

   public void setAd( MaxAd maxAd )
   {
      ad = maxAd;
   }

   public void setLoader( MaxNativeAdLoader maxNativeAdLoader )
   {
      loader = maxNativeAdLoader;
   }

   public void setPosition( int num )
   {
      position = num;
   }

   /** Gives the native ad back to its loader. */
   public void release()
   {
      // Does nothing when either the loader or the ad is null. The fields are left as they are
      // after destroy is called.
      if ( loader != null && ad != null )
      {
         loader.destroy( ad );
      }
   }
}
