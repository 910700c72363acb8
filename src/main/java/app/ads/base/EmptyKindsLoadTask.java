/*
 * Posted by postLoadEmptyKinds; loads each kind outside 3..5 whose queue is empty and not loading.
 */
package app.ads.base;

class EmptyKindsLoadTask implements Runnable
{
   final BaseAdManager owner;

   EmptyKindsLoadTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.loadEmptyKinds();
   }
}
