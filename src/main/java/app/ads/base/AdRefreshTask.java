package app.ads.base;

class AdRefreshTask implements Runnable
{
   final AdManagerBase owner;

   AdRefreshTask( AdManagerBase manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.onAdHidden2();
   }
}
