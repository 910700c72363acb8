/*
 * Forwards get and put to a BitmapLruCache built with this object and the kB limit; get returns
 * whatever that cache holds for the key.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import android.graphics.Bitmap;

/**
 * In-memory cache of bitmaps, sized in kB.
 */
public final class ImageCache
{
    private final BitmapLruCache cache;

    public ImageCache(int maxSizeKb)
    {
        cache = new BitmapLruCache(this, maxSizeKb);
    }

    public Bitmap get(String key)
    {
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap)
    {
        cache.put(key, bitmap);
    }
}
