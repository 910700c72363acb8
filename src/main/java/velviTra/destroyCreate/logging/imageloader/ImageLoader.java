package velviTra.destroyCreate.logging.imageloader;

import app.codec.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.Set;

import velviTra.destroyCreate.lqopc.diskcache.ImageCache;
import velviTra.destroyCreate.logging.imageloader.util.BitmapDecoder;
import velviTra.destroyCreate.logging.imageloader.util.BitmapTransform;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.device.info.CryptoUtils;

/**
 * Use the ImageLoader to retrieve an image from the network or the file system and display it
 * on a View. Loaded images can be stored in a disk and an in-memory cache.
 */
public class ImageLoader {

  private DataSource dataSource;
  private ImageCache memoryCache;
  Set<ImageLoadTask> runningTasks;
  public static ImageConfig config;
  private static ImageLoader instance;

  /**
   * Return an instance of the ImageLoader. Use this instance to load an image into a View by
   * calling display(View, String).
   *
   * @return An instance of the ImageLoader class.
   */
  public static synchronized ImageLoader getInstance() {
    if( instance == null ) {
      instance = new ImageLoader( new ImageConfig() );
    }
    return instance;
  }

  private ImageLoader( ImageConfig imageConfig ) {
    config = imageConfig;
    dataSource = new CachedDataSource( imageConfig );
    memoryCache = new ImageCache( imageConfig.memoryCacheSize );
    runningTasks = new HashSet<>();
  }

  final void log( String message ) {
    if( true == config.loggingEnabled ) {
      Logger.logInfo( message );
    }
  }

  private void insertProgressBar( View view, String path ) {
    ProgressBar progressBar = new ProgressBar( view.getContext() );

    try {
      ViewGroup parent = (ViewGroup) view.getParent();
      if( parent.findViewWithTag( path ) != null ) {
        return;
      }
      for( int i = 0; i < parent.getChildCount(); i++ ) {
        if( true == view.equals( parent.getChildAt( i ) ) ) {
          parent.addView( progressBar, i );
          break;
        }
      }
      progressBar.setTag( path );
      view.setVisibility( View.GONE );
    } catch( ClassCastException ignore ) {
    }
    loadInto( view, path );
  }

  private void notifyLoadStart( View view ) {
    ImageLoadListener listener = config.listener;
    if( listener != null ) {
      listener.onLoadStart( view );
    }
  }

  final void removeProgressBar( View view, String path ) {
    if( true == config.progressEnabled ) {
      try {
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView( parent.findViewWithTag( path ) );
      } catch( ClassCastException ignore ) {
      } finally {
        view.setVisibility( View.VISIBLE );
      }
    }
  }

  final void applyBitmap( View view, Bitmap bitmap ) {
    if( view instanceof ImageView ) {
      ( (ImageView) view ).setImageBitmap( bitmap );
    } else {
      view.setBackgroundDrawable( new BitmapDrawable( bitmap ) );
    }
  }

  final void notifyLoadComplete( View view ) {
    ImageLoadListener listener = config.listener;
    if( listener != null ) {
      listener.onLoadComplete( view );
    }
  }

  private void loadInto( View view, String path ) {
    notifyLoadStart( view );
    Bitmap bitmap = memoryCache.get( CryptoUtils.digestHex( path ) );
    if( bitmap != null ) {
      applyBitmap( view, bitmap );
      notifyLoadComplete( view );
      log( StringDecryptor.decodeValue( new byte[]{}, new byte[]{}, (byte) -74 ) + path ); // SUPPRESS CHECKSTYLE MagicNumber
      removeProgressBar( view, path );
    } else {
      applyBitmap( view, config.placeholder );
      ImageLoadTask task = new ImageLoadTask( this, view, path );
      runningTasks.add( task );
      task.execute();
    }
  }

  public Bitmap decodeSampled( String path, int width, int height ) {
    byte[] bytes = dataSource.loadBytes( path );
    return bytes != null ? BitmapDecoder.decodeByteArraySampled( bytes, 0, bytes.length, width, height ) : null;
  }

  /**
   * Use this method to enable or disable the use of the disk cache. The disk cache is used to
   * store downloaded images from the web, or images loaded by any other means from a different
   * source. Disabling the disk cache does not impact the memory cache. Disk cache is enabled by
   * default.
   *
   * @param diskCacheEnabled Use true to enable the disk cache, false to disable it.
   */
  public void setDiskCacheEnabled( boolean diskCacheEnabled ) {
    config.diskCacheEnabled = diskCacheEnabled;
  }

  /**
   * Adds the given bitmap to the memory cache. The path is used as identifier for the image.
   *
   * @param path The path to be used as key for the cache.
   * @param bitmap The bitmap to be cached.
   */
  public void cacheBitmap( String path, Bitmap bitmap ) {
    memoryCache.put( CryptoUtils.digestHex( path ), bitmap );
  }

  /**
   * Sets the target size to which images will be scaled when loading them.
   *
   * @param width The requested width in pixel.
   * @param height The requested height in pixel.
   */
  public void setRequestSize( int width, int height ) {
    config.requestWidth = width;
    config.requestHeight = height;
  }

  /**
   * Loads the cached image for a used resource path. The method returns null if no cached
   * version exist.
   *
   * @param path The path used as key for storing the image in the cache.
   * @return The cached bitmap or null.
   */
  public Bitmap getMemoryBitmap( String path ) {
    return memoryCache.get( CryptoUtils.digestHex( path ) );
  }

  /**
   * Use this method to load an image from its source into central memory as bitmap. Images will
   * be loaded from the cache if they are already available in memory, or if they can be loaded
   * from the disk cache. Otherwise the source is downloaded or read from the file system.
   * Returns null when the source can not be resolved.
   *
   * @param path The path of the file to be loaded.
   * @return The loaded and cached bitmap or null.
   */
  public Bitmap load(String path ) {
    Bitmap bitmap = getMemoryBitmap( path );
    if( bitmap == null ) {
      byte[] bytes = dataSource.loadBytes( path );
      bitmap = bytes != null ? BitmapDecoder.decodeByteArraySampled( bytes, 0, bytes.length, config.requestWidth, config.requestHeight ) : null;
      if( bitmap != null && true == config.memoryCacheEnabled ) {
        cacheBitmap( path, bitmap );
        log( StringDecryptor.decodeValue( new byte[]{}, new byte[]{}, (byte) -74 ) + path ); // SUPPRESS CHECKSTYLE MagicNumber
      }
    }
    return bitmap;
  }

  /**
   * Sets the default bitmap to be presented while the bitmap is loaded.
   *
   * @param placeholder The bitmap displayed during loading.
   */
  public void setPlaceholder( Bitmap placeholder ) {
    config.placeholder = placeholder;
  }

  /**
   * Enables or disables the memory cache.
   *
   * @param memoryCacheEnabled Use true to enable the memory cache, false to disable.
   */
  public void setMemoryCacheEnabled( boolean memoryCacheEnabled ) {
    config.memoryCacheEnabled = memoryCacheEnabled;
  }

  /**
   * Sets the passed bitmap into the passed ImageView.
   *
   * @param imageView The target for the bitmap.
   * @param bitmap the bitmap to be set as image.
   */
  public void showBitmap( ImageView imageView, Bitmap bitmap ) {
    imageView.setImageBitmap( bitmap );
  }

  /**
   * Sets the size for the in-memory image cache.
   *
   * @param memoryCacheSize The size for the image cache in kB.
   */
  public void setMemoryCacheSize( int memoryCacheSize ) {
    config.memoryCacheSize = memoryCacheSize;
    memoryCache = new ImageCache( memoryCacheSize );
  }

  /**
   * Sets the current configuration.
   *
   * @param imageConfig The current configuration.
   */
  public void setConfig( ImageConfig imageConfig ) {
    config = imageConfig;
    dataSource = new CachedDataSource( imageConfig );
    memoryCache = new ImageCache( imageConfig.memoryCacheSize );
  }

  /**
   * Cancels all pending asynchronous loading tasks.
   */
  public void cancelAll() {
    for( ImageLoadTask task : runningTasks ) {
      task.cancel( true );
    }
    runningTasks.clear();
  }

  /**
   * Sets the cache dir from the given String.
   *
   * @param cacheDir The cache dir name.
   */
  public void setCacheDir( String cacheDir ) {
    config.cacheDir = cacheDir;
    dataSource = new CachedDataSource( config );
  }

  /**
   * Returns the image for the passed key out of the disk cache as bitmap.
   *
   * @param path The path used as key for storing the image in the cache.
   * @return The bitmap.
   */
  public Bitmap getDiskBitmap( String path ) {
    return dataSource.getDiskBitmap( path );
  }

  public void setDataSource( DataSource dataSource ) {
    this.dataSource = dataSource;
  }

  /**
   * Sets the given bitmap's orientation to the image view.
   *
   * @param imageView The view to set the bitmap to.
   * @param bitmap The bitmap to be set for the image view.
   * @param orientation The orientation of the bitmap as degrees.
   */
  public void showTransformedBitmap( ImageView imageView, Bitmap bitmap, int orientation ) {
    Bitmap orientedBitmap = BitmapTransform.rotate( orientation, bitmap );
    imageView.setImageBitmap( orientedBitmap );
  }

  /**
   * Loads/downloads the requested image from its source and then displays it in the given
   * view.
   *
   * @param view The destination to display the bitmap in.
   * @param path The source of the image to be loaded.
   */
  public void display( View view, String path ) {
    if( true == config.progressEnabled ) {
      insertProgressBar( view, path );
    } else {
      loadInto( view, path );
    }
  }

  /**
   * Use this method if you don't want to use the predefined progress visibility configuration
   * for a single image. Loads/downloads the requested image from its source and then displays
   * it in the given view.
   *
   * @param view The destination to display the bitmap in.
   * @param path The source of the image to be loaded.
   * @param showProgress Use true to display a progress bar, false to omit it.
   */
  public void displayWithProgress( View view, String path, boolean showProgress ) {
    boolean oldValue = config.progressEnabled;
    config.progressEnabled = showProgress;
    if( true == showProgress ) {
      insertProgressBar( view, path );
    } else {
      loadInto( view, path );
    }
    config.progressEnabled = oldValue;
  }

  /**
   * Use this method if you don't want to use the predefined image size configuration for a
   * single image. Loads/downloads the requested image from its source in the defined size
   * (during loading) and then displays it in the given view.
   *
   * @param view The destination to display the bitmap in.
   * @param path The source of the image to be loaded.
   * @param width The width of the resulting image in pixel.
   * @param height The height of the resulting image in pixel.
   */
  public void displaySized( View view, String path, int width, int height ) {
    int oldWidth = config.requestWidth;
    int oldHeight = config.requestHeight;
    config.requestWidth = width;
    config.requestHeight = height;
    display( view, path );
    config.requestWidth = oldWidth;
    config.requestHeight = oldHeight;
  }

  /**
   * Use this method if you don't want to use the predefined placeholder image configuration for
   * a single image. Loads/downloads the requested image from its source and then displays it in
   * the given view.
   *
   * @param view The destination to display the bitmap in.
   * @param path The source of the image to be loaded.
   * @param placeHolder The fixed displayed placeholder bitmap during loading the image
   */
  public void displayWithPlaceholder( View view, String path, Bitmap placeHolder ) {
    Bitmap oldPlaceholder = config.placeholder;
    config.placeholder = placeHolder;
    display( view, path );
    config.placeholder = oldPlaceholder;
  }
}
