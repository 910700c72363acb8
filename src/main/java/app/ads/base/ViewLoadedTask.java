/*
 * Records start times for the manager's placement key, then calls its onLoadStart hook, in that
 * order.
 */
package app.ads.base;

class ViewLoadedTask implements Runnable
{
   final BaseAdManager owner;

   ViewLoadedTask( BaseAdManager manager )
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
