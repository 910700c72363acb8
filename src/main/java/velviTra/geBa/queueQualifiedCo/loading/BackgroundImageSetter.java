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
        if(null != bitmap) {
            BitmapDrawable drawable1 = new BitmapDrawable(host.activity.getResources(), bitmap);
            host.backgroundImageView.setImageDrawable(drawable1);
        }
    }
}
