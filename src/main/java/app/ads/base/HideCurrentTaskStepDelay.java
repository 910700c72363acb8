/*
 * Last stage of hiding a view. After the delay it asks the manager to remove the torn-down holder,
 * reaching both the manager and the holder through the step that scheduled it.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class HideCurrentTaskStepDelay implements Runnable
{
   final HideCurrentTaskStep step;

   HideCurrentTaskStepDelay( HideCurrentTaskStep step )
   {
      this.step = step;
   }

   @Override
   public void run()
   {
      step.task.owner.removeEntry( step.current );
      Logger.logWarn(
         StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -96),
         StringDecryptor.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{})
      );
   }
}
