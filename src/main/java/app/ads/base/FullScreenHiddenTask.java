/*
 * Posted by onHidden after the kind's shown ads are cleared; runs the shared close handling.
 */
package app.ads.base;

class FullScreenHiddenTask implements Runnable
{
   final BaseAdManager owner;

   FullScreenHiddenTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      owner.onFullScreenHidden();
   }
}
