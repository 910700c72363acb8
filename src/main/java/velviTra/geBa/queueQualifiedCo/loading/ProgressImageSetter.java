/*
 * Bitmap callback that logs the loaded bitmap and shows it in the splash view's progress image
 * view as a drawable built with the activity's resources.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import velviTra.destroyCreate.device.info.Logger;

class ProgressImageSetter implements BitmapCallback {

    final SplashAdView panel;

    ProgressImageSetter(SplashAdView panel) {

        this.panel = panel;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Unlike the bottom image, a null bitmap has no fallback here. The progress view keeps
        // what it already showed, and nothing is logged.
        if (bitmap != null) {
            Logger.logWarn(StringDecryptor.decodeSeedFirst((byte) 69,
                    new byte[]{},
                    new byte[]{}),
                    StringDecryptor.decodeValueWithSeed(new byte[]{},
                    (byte) 69, new byte[]{}) + bitmap.toString());
            panel.progressImageView.setImageDrawable(new BitmapDrawable(panel.activity.getResources(), bitmap));
        }
    }
}
