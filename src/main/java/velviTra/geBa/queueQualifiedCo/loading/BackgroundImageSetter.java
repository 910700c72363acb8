package velviTra.geBa.queueQualifiedCo.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BitmapImageSetter implements BitmapCallback {
    final SplashAdView host;

    BitmapImageSetter(SplashAdView splashAdView) {
        host = splashAdView;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if(null != bitmap) {
            BitmapDrawable drawable1 = new BitmapDrawable(host.activity.getResources(), bitmap);
            host.backgroundImageView.setImageDrawable(drawable1);
        }
    }
}
