package app.ads.base;

class AdDismissTask implements Runnable
{
   final BaseAdManager owner;

   AdDismissTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.onShown();
   }
}
