package app.ads.base;

class MediationReloadTask implements Runnable
{
   final AdManagerBase owner;

   MediationReloadTask( AdManagerBase manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.scheduleLoad2();
   }
}
