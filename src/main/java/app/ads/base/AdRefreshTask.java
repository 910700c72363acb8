package app.ads.base;

class AdRefreshTask implements Runnable
{
   final BaseAdManager owner;

   AdRefreshTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.onAdHidden2();
   }
}
