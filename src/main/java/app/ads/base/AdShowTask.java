package app.ads.base;

class AdShowTask implements Runnable
{
   final AdManagerBase owner;

   AdShowTask( AdManagerBase manager )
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
