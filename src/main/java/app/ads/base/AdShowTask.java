package app.ads.base;

class AdShowTask implements Runnable
{
   final BaseAdManager owner;

   AdShowTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.recordStartTimes( owner.getPlacementKey() );
      owner.onLoadStart();
   }
}
