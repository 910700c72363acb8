/*
 * Starts the manager's overlay when its canStart flag is set, first recording the start against
 * its placement key. Otherwise it only logs a warning carrying the placement key and the
 * initialized flag.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class StartStepTask implements Runnable
{
   final BaseAdManager owner;

   StartStepTask( BaseAdManager manager )
   {
      owner = manager;
   }

   @Override
   public void run()
   {
      if ( owner.canStart )
      {
         Logger.logInfo(
            StringDecryptor.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}),
            StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -91)
         );

         // The placement is marked as started before the overlay callback runs.
         owner.markStarted( owner.getPlacementKey() );
         owner.onOverlayStart();
      }
      else
      {
         Logger.logWarn(
            StringDecryptor.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}),
            owner.getPlacementKey()
            + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -91, new byte[]{})
            + owner.initialized
         );
      }
   }
}
