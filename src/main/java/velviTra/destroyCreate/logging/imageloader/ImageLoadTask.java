package velviTra.destroyCreate.logging.imageloader;

import app.codec.StringDecryptor;

import android.graphics.Bitmap;
import android.view.View;

import velviTra.destroyCreate.lqopc.diskcache.BackgroundTask;
import velviTra.destroyCreate.logging.imageloader.util.BitmapTransform;

/**
 * Task that loads an image from its source in the background and applies it to the view.
 */
class ImageLoadTask extends BackgroundTask<Void, Void, Bitmap> {

  private View imageView;
  private String key;
  // the size and progress setting asked for when the task was made (displaySized/displayWithProgress restore the config before the task runs)
  private final int width = ImageLoader.config.requestWidth;
  private final int height = ImageLoader.config.requestHeight;
  private final boolean progressEnabled = ImageLoader.config.progressEnabled;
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
    return imageLoader.decodeSampled( key, width, height );
  }

  @Override
  protected void onPostExecute( Bitmap bitmap ) {
    super.onPostExecute( bitmap );
    if( bitmap != null ) {
      if( true == ImageLoader.config.memoryCacheEnabled ) {
        imageLoader.cacheBitmap( key, bitmap );
      }
      imageLoader.notifyLoadComplete( imageView );
      imageLoader.log( StringDecryptor.decodeSeedFirst( (byte) -116, new byte[]{}, new byte[]{} ) + key );
    }
    if( true == key.equals( imageView.getTag() ) ) {
      if( bitmap != null ) {
        bitmap = BitmapTransform.scale( bitmap, width, height );
        imageLoader.applyBitmap( imageView, bitmap );
      }
      boolean currentProgress = ImageLoader.config.progressEnabled;
      ImageLoader.config.progressEnabled = progressEnabled;
      imageLoader.removeProgressBar( imageView, key );
      ImageLoader.config.progressEnabled = currentProgress;
    }
    imageLoader.runningTasks.remove( this );
  }
}
