/*
 * Runs on the UI thread to force the activity into landscape or portrait. It records the lock in
 * OrientationController's shared static fields and updates the sensor listener's mode, then asks
 * the controller to apply the orientation.
 */
package velviTra.orientation.queueQualifiedCo.passMeta;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.view.WindowManager;

import velviTra.destroyCreate.device.info.Logger;

class ApplyOrientationTask implements Runnable {
    final boolean landscape;
    final Activity activity;

    ApplyOrientationTask(boolean landscape,  Activity activity) {
        this.landscape=landscape;
        this.activity=activity;
    }

    @Override
    public void run() {
        // Both flags are set before applyOrientation runs, so later calls to
        // isManifestOrientationFixed return landscapeLocked instead of reading the manifest.
        OrientationController.orientationLocked=true;
        OrientationController.landscapeLocked=this.landscape;
        if(OrientationController.sensorListener!=null){
            OrientationController.sensorListener.setLandscape(this.landscape);
        }
        // This branch runs when switching to portrait while a landscape code is requested. It
        // saves the current display rotation so a later landscape request can choose normal or
        // reverse landscape.
        if(!this.landscape && OrientationController.isFixedOrientation(this.activity.getRequestedOrientation())){
            OrientationController.lastRotation= ((WindowManager) this.activity.getSystemService(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-96, new byte[]{}))).getDefaultDisplay().getRotation();
            Logger.logInfo(OrientationController.logTag,StringDecryptor.decodeSeedFirst((byte)-96,new byte[]{},new byte[]{})+OrientationController.lastRotation);
        }
        OrientationController.applyOrientation(this.landscape);
    }
}
