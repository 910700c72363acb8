package app.ads.base;

class AdDismissTask implements Runnable
{
   final AdManagerBase owner;

   AdDismissTask( AdManagerBase manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.onShown();
   }
}
