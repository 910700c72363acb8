/*
 * Bitmap callback for the splash view's bottom image. A loaded bitmap is logged and shown as a
 * drawable, and a null bitmap falls back to a drawable resource looked up by name in the app's own
 * package.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import velviTra.destroyCreate.device.info.Logger;

class BottomImageSetter implements BitmapCallback {
    final SplashAdView owner;

    BottomImageSetter(SplashAdView splashAdView) {
        owner = splashAdView;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Null means no bitmap came back. The fallback resource is found with getIdentifier, which
        // yields 0 when no resource matches, and the return keeps the bitmap branch from running
        // on null.
        if (bitmap == null) {
            Logger.logWarn(StringDecryptor.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 69, new byte[]{}));
            int identifier = owner.activity.getResources().getIdentifier(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 69, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 69, new byte[]{}), owner.activity.getPackageName());
            owner.bottomImageView.setImageResource(identifier);
            return;
        }
        Logger.logWarn(StringDecryptor.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 69) + bitmap.toString());
        owner.bottomImageView.setImageDrawable(new BitmapDrawable(this.owner.activity.getResources(), bitmap));
    }
}
