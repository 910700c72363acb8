/*
 * Memory LRU cache of bitmaps keyed by string, whose size budget is counted in kilobytes of pixel
 * data rather than in entries.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

import velviTra.destroyCreate.device.info.DeviceInfo;

class BitmapLruCache extends LruCache<String, Bitmap>
{
    final ImageCache owner;

    BitmapLruCache(ImageCache owner, int maxSize)
    {
        super(maxSize);
        this.owner = owner;
    }

    /**
     * Both branches yield row bytes times height divided by 1024, truncated, so a 100x100
     * ARGB_8888 bitmap of 40000 bytes counts as 39.
     */
    @SuppressLint("NewApi")
    @Override
    protected int sizeOf(String key, Bitmap bitmap)
    {
        super.sizeOf(key, bitmap);

        if (DeviceInfo.getSdkVersion() < Build.VERSION_CODES.HONEYCOMB)
        {
            return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
        }

        return bitmap.getByteCount() / 1024;
    }
}
