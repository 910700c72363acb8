package velviTra.destroyCreate.logging.imageloader;

import app.codec.StringDecryptor;

import android.graphics.Bitmap;
import android.view.View;

import velviTra.destroyCreate.logging.diskcache.BackgroundTask;
import velviTra.destroyCreate.logging.imageloader.util.BitmapTransform;

/**
 * Task that loads an image from its source in the background and applies it to the view.
 */
class ImageLoadTask extends BackgroundTask<Void, Void, Bitmap> {

  private View imageView;
  private String key;
  final ImageLoader imageLoader;

  public ImageLoadTask( ImageLoader imageLoader, View imageView, String key ) {
    this.imageLoader = imageLoader;
    this.imageView = imageView;
    this.key = key;
    // tag the imageView, so we can check after the loading if it is still for the same file
    imageView.setTag( key );
  }

  @Override
  protected Bitmap doInBackground( Void... params ) {
    return imageLoader.decodeSampled( key, ImageLoader.config.requestWidth, ImageLoader.config.requestHeight );
  }

  @Override
  protected void onPostExecute( Bitmap bitmap ) {
    super.onPostExecute( bitmap );
    if( bitmap != null && true == ImageLoader.config.memoryCacheEnabled ) {
      imageLoader.cacheBitmap( key, bitmap );
      imageLoader.notifyLoadComplete( imageView );
      imageLoader.log( StringDecryptor.decodeSeedFirst( (byte) -116, new byte[]{}, new byte[]{} ) + key );
      if( true == key.equals( imageView.getTag() ) ) {
        bitmap = BitmapTransform.scale( bitmap, ImageLoader.config.requestWidth, ImageLoader.config.requestHeight );
        imageLoader.applyBitmap( imageView, bitmap );
        imageLoader.removeProgressBar( imageView, key );
      }
      imageLoader.runningTasks.remove( this );
    }
  }
}
