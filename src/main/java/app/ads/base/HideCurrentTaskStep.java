/*
 * Tears down one ad view holder. It removes the holder from the active list of the bucket for its
 * kind, makes its view invisible, releases its native ad and tells the manager the slot closed. It
 * then schedules the holder's removal on the UI thread after the configured delay. The cast
 * truncates, so a setting of 1.2345 seconds gives 1234 ms. The delayed task reaches both the
 * manager and the holder through this step's fields.
 */
package app.ads.base;

import android.view.View;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;

class HideCurrentTaskStep implements Runnable
{
   final HideCurrentTask task;
   final AdViewHolder< AdData > current;

   HideCurrentTaskStep( HideCurrentTask task, AdViewHolder< AdData > current )
   {
      this.task = task;
      this.current = current;
   }

   @Override
   public void run()
   {
      Logger.logWarn(
         StringDecryptor.decodeValue(
            new byte[]{}, new byte[]{}, (byte) 76
         ),
         StringDecryptor.decodeSeedFirst((byte) 76, new byte[]{}, new byte[]{})
      );

      // getQueue may return null for a kind that has no bucket. In that case only the list removal
      // is skipped and the rest of the teardown still runs.
      AdViewBucket< AdData > attemptBucket = task.owner.getQueue(
         current.getKind()
      );
      if ( attemptBucket != null )
      {
         Logger.logWarn(
            StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 76),
            StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 76, new byte[]{}) +
            current
         );

         attemptBucket.activeAds.remove( current );
      }

      // The view is hidden and the ad released before onSlotClosed, so the manager is notified
      // only after release has run.
      current.getView().setVisibility( View.INVISIBLE );
      current.getAdInfo().release();

      Logger.logWarn(
         StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 76),
         StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 76, new byte[]{})
      );

      // Passes the holder's position, kind, message, network name and label. removeEntry for this
      // holder is called only later, by the delayed task.
      task.owner.onSlotClosed(
         current.getPosition(),
         current.getKind(),
         current.getMessage(),
         current.getNetworkName(),
         current.getLabel()
      );

      Logger.logWarn(
         StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 76),
         StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 76, new byte[]{})
      );


      Logger.logWarn(
         StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 76),
         StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 76, new byte[]{}) +
         current.toString()
      );

      Logger.logWarn(
         StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 76),
         StringDecryptor.decodeSeedFirst((byte) 76, new byte[]{}, new byte[]{})
      );


      // the setting is in seconds, the delay in milliseconds
      commonRuntimeParentheses.runOnUiThreadDelayed(
         new HideCurrentTaskStepDelay( this ),
         (long)( FeatureFlags.getFloatSetting11() * 1000 )
      );
   }
}
