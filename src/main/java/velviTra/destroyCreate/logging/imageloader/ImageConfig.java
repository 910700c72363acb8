/*
 * Holds mutable defaults that ImageLoader, CachedDataSource and ImageLoadTask read when they run,
 * so field changes apply to later reads, except cacheDir and diskCacheSize, which are read only
 * when a CachedDataSource is built.
 */
package velviTra.destroyCreate.logging.imageloader;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

/**
 * Setup information for the ImageLoader, available with their default values.
 */
@SuppressLint( { "NamingConventionWarning" } )
public final class ImageConfig {

  public static final int NO_LIMIT = Integer.MAX_VALUE;

  public final boolean loggingEnabled = true;
  public int connectTimeout = 5000; // 'connect timeout [ms]' for http requests.
  public int requestWidth = 300;
  public int requestHeight = 290;
  public Bitmap placeholder;
  public boolean progressEnabled = false;
  public boolean memoryCacheEnabled = true;
  public int memoryCacheSize;
  public String cacheDir = StringDecryptor.decodeValue( new byte[]{}, new byte[]{}, (byte) 97 );
  public boolean diskCacheEnabled = true;
  public int diskCacheSize = 1024 * 1024 * 10;
  public ImageLoadListener listener;

  public ImageConfig() {
    // maxMemory is in bytes, so dividing by 1024 gives kB and then by 8 gives one eighth: a
    // 268435456-byte heap yields 32768.
    memoryCacheSize = (int)( Runtime.getRuntime().maxMemory() / 1024 / 8 );
  }
}
