/*
 * Resolves a path to image bytes by checking the disk cache first and otherwise fetching over HTTP
 * or reading a local file, depending on whether the trimmed, lower-cased path starts with a
 * decoded prefix. Every successful fetch is decoded, downsampled and written to the disk cache
 * under the hex digest of the path, so a later call for the same path can be served from disk.
 * Failures are reported to the configured listener and come back as null.
 */
package velviTra.destroyCreate.logging.imageloader;

import app.codec.StringDecryptor;

import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import velviTra.destroyCreate.lqopc.diskcache.DiskCache;
import velviTra.destroyCreate.logging.imageloader.util.BitmapDecoder;
import velviTra.destroyCreate.device.info.StringUtils;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.device.info.CryptoUtils;
import velviTra.destroyCreate.device.info.FileHelper;

/**
 * Loads image bytes from the disk cache, the network or the file system.
 */
public class CachedDataSource implements DataSource {

  private ImageConfig config;
  /**
   * Built once from cacheDir and diskCacheSize in the constructor, so later changes to those
   * fields only take effect through a new instance, as ImageLoader.setCacheDir creates.
   */
  private DiskCache diskCache;

  public CachedDataSource( ImageConfig imageConfig ) {
    config = imageConfig;
    diskCache = new DiskCache( imageConfig.cacheDir, imageConfig.diskCacheSize );
  }

  private void log( String message ) {
    if( true == config.loggingEnabled ) {
      Logger.logInfo( message );
    }
  }

  private void notifyError( String path, Exception exception ) {
    ImageLoadListener listener = config.listener;
    if( listener != null ) {
      listener.onLoadError( path, exception.getMessage() );
    }
  }

  private byte[] downloadFromNetwork( String path ) {
    HttpURLConnection connection = null;
    byte[] bytes = null;
    try {
      URL url = new URL( path );
      connection = (HttpURLConnection) url.openConnection();
      connection.setConnectTimeout( config.connectTimeout );
      // The read timeout is double the connect timeout, so the default 5000 ms gives 10000 ms.
      connection.setReadTimeout( config.connectTimeout * 2 );
      connection.setRequestMethod( StringDecryptor.decodeValueWithSeed( new byte[]{}, (byte) -26, new byte[]{} ) );
      connection.setDoInput( true );
      connection.connect();
      bytes = FileHelper.readBytes( connection.getInputStream() );
      storeInDiskCache( path, bytes );
      log( path + StringDecryptor.decodeValue( new byte[]{}, new byte[]{}, (byte) -26 ) ); // SUPPRESS CHECKSTYLE MagicNumber
    } catch( Exception exception ) {
      notifyError( path, exception );
    } finally {
      if( null != connection ) {
        connection.disconnect();
      }
    }
    return bytes;
  }

  private byte[] readFromFile( String path ) {
    byte[] bytes = null;
    FileInputStream inputStream = null;
    try {
      inputStream = new FileInputStream( path );
      bytes = FileHelper.readBytes( inputStream );
      storeInDiskCache( path, bytes );
      log( path + StringDecryptor.decodeValueWithSeed( new byte[]{}, (byte) -26, new byte[]{} ) ); // SUPPRESS CHECKSTYLE MagicNumber
    } catch( FileNotFoundException exception ) {
      notifyError( path, exception );
    } finally {
      FileHelper.closeQuietly( inputStream );
    }
    return bytes;
  }


  /**
   * The cache holds a bitmap downsampled to requestWidth by requestHeight, keyed by the path
   * digest, not the raw bytes.
   */
  private void storeInDiskCache( String path, byte[] bytes ) {
    if( true == config.diskCacheEnabled ) {
      Bitmap bitmap = BitmapDecoder.decodeByteArraySampled( bytes, 0, bytes.length, config.requestWidth, config.requestHeight );
      diskCache.put( CryptoUtils.digestHex( path ), bitmap );
    }
  }

  @Override public Bitmap getDiskBitmap( String path ) {
    return diskCache.getBitmap( CryptoUtils.digestHex( path ) );
  }

  @Override public byte[] loadBytes( String path ) {
    byte[] bytes = null;
    // A blank path returns null at once, with no cache lookup and no listener call.
    if( true == StringUtils.isBlank( path ) ) {
      return null;
    }
    if( true == config.diskCacheEnabled ) {
      bytes = diskCache.getBytes( CryptoUtils.digestHex( path ) );
      if( bytes != null ) {
        log( path + StringDecryptor.decodeValue( new byte[]{}, new byte[]{}, (byte) -26 ) ); // SUPPRESS CHECKSTYLE MagicNumber
      }
    }
    // Only a disk cache miss, or a disabled disk cache, reaches the network or the file system.
    if( bytes == null ) {
      if( true == path.trim().toLowerCase( Locale.getDefault() ).startsWith( StringDecryptor.decodeSeedFirst( (byte) -26, new byte[]{}, new byte[]{} ) ) ) {
        bytes = downloadFromNetwork( path );
      } else {
        bytes = readFromFile( path );
      }
    }
    return bytes;
  }
}
