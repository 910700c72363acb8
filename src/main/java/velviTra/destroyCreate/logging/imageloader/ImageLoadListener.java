package velviTra.destroyCreate.logging.imageloader;

import android.view.View;

/**
 * Use this class to create callbacks for the image loading process. The View param gives you
 * access to the image view receiving the downloaded bitmap after loading.
 */
public abstract class ImageLoadListener {

  public void onLoadStart( View view ) {
    // do nothing
  }

  public void onLoadComplete( View view ) {
    // do nothing
  }

  public void onLoadError(String path, String message ) {
    // do nothing
  }
}
