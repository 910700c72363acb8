package app.ads.base;

class MediationReloadTask implements Runnable
{
   final BaseAdManager owner;

   MediationReloadTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.loadEmptyKinds();
   }
}
