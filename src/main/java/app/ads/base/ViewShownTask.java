/*
 * Calls the manager's onViewShown hook each time it is run.
 */
package app.ads.base;

class ViewShownTask implements Runnable
{
   final BaseAdManager owner;

   ViewShownTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.onViewShown();
   }
}
