/*
 * Bitmap callback that puts a loaded image into the splash view's background image view, wrapped
 * as a drawable built with the activity's resources.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BackgroundImageSetter implements BitmapCallback {
    final SplashAdView host;

    BackgroundImageSetter(SplashAdView splashAdView) {
        host = splashAdView;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap leaves the current image as it is.
        if(null != bitmap) {
            host.backgroundImageView.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}
