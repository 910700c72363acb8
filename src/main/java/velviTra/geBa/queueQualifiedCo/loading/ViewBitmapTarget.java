/*
 * Receives a loaded bitmap for one ImageView and wraps it in a BitmapDrawable built from the panel
 * activity's resources, so the screen density applies. A null bitmap means nothing loaded: the
 * view gets a flat background color instead and its current drawable is left as is.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import velviTra.destroyCreate.device.info.Logger;

class ViewBitmapTarget implements BitmapCallback {
    final SplashAdView panel;
    final ImageView imageView;

    ViewBitmapTarget(SplashAdView panel, ImageView imageView) {

        this.panel = panel;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            this.imageView.setBackgroundColor(Color.parseColor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 69, new byte[]{})));
        } else {
            Logger.logWarn(StringDecryptor.decodeSeedFirst((byte) 69,
                    new byte[]{},
                    new byte[]{}),
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 69, new byte[]{})
                    + this.imageView.toString());
            this.imageView.setImageDrawable(new BitmapDrawable(panel.activity.getResources(), bitmap));
        }
    }

}
