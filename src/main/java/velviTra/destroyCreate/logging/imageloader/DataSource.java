package velviTra.destroyCreate.logging.imageloader;

import android.graphics.Bitmap;

/**
 * Source of image data for the ImageLoader.
 */
public interface DataSource {

  Bitmap getDiskBitmap( String key );

  byte[] loadBytes( String path );

}
