/*
 * Takes the manager's current ad view off the manager. When that view reports itself hidden, it
 * schedules the step that tears the view down through runLater.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;

class HideCurrentTask implements Runnable
{
   final BaseAdManager owner;

   HideCurrentTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      Logger.logWarn(
         StringDecryptor.decodeSeedFirst((byte) -88, new byte[]{}, new byte[]{}),
         StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -88)
      );
      
      // The field is cleared before the hidden check, so a view that is not hidden is also dropped
      // from current, without any teardown.
      AdViewHolder< AdData > adView = owner.current;
      owner.current = null;
      if ( adView != null && adView.isHidden() )
      {
         commonRuntimeParentheses.runLater(
            new HideCurrentTaskStep( this, adView )
         );
      }
   }
}
