/*
 * Stores bitmaps as compressed files, one per key, in a single directory. An access-ordered map
 * records key-to-path pairs, and entry and byte counters drive eviction of least recently used
 * files after each successful put. Lookups fall back to the disk: a file found for an unrecorded
 * key is adopted into the map, so files already present become entries on first access. Every
 * instance method that reads or changes the map or counters holds the map's own monitor, the same
 * lock the synchronized map uses internally. Static helpers pick the cache directory and delete
 * the files the cache filter accepts.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import velviTra.destroyCreate.device.info.FileHelper;

/**
 * Cache-Implementation zum Speichern von Bitmaps auf der SDCard.
 */
@SuppressLint("NamingConventionWarning")
public final class DiskCache
{
    /**
     * Access-ordered (constructor passes true), so iteration starts at the least recently read or
     * written key; get and put move a key to the end, containsKey does not.
     */
    private final Map<String, String> entryPaths; // Alle Pfade zu den Dateien...

    /**
     * Sum of recorded file lengths in bytes, compared with maxSize; changed only while the map
     * lock is held.
     */
    private int totalBytes = 0; // Count

    private int entryCount = 0; // Count

    private final File cacheDir;

    /**
     * Set to 8 * 1024 = 8192 in the constructor, the same value as BUFFER_SIZE.
     */
    private final int maxEntries;

	private Bitmap.CompressFormat compressFormat;

	private int quality;

	private static final int MAX_EVICTIONS = 4;

    /**
     * In bytes, like totalBytes; the one-argument constructor passes 16 * 1024 * 1024 = 16777216.
     */
    private final long maxSize;

    static final String FILE_PREFIX = StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) -54, new byte[] {});

    private static final FilenameFilter CACHE_FILTER = new CacheFileFilter();

    private static final int INITIAL_CAPACITY = 32;

    private static final float LOAD_FACTOR = 0.75f;

    private static final int BUFFER_SIZE = 8 * 1024;

    private static File externalCacheDir(Context context)
    {
        return context.getExternalCacheDir();
    }

    /**
     * Example: uniqueName "thumbs" with a chosen cache path P gives the file P + separator +
     * "thumbs"; the directory itself is not created here.
     */
    public static File getDiskCacheDir(Context context, String uniqueName)
    {
        // Use the internal cache dir if the storage state differs and external storage is removable,
        // otherwise the external cache dir...
        final String cachePath;
        if (!TextUtils.equals(Environment.getExternalStorageState(), StringDecryptor.decodeValue(new byte[] {}, new byte[] {}, (byte) -54)) && isExternalRemovable())
        {
            cachePath = context.getCacheDir().getPath();
        }
        else
        {
            cachePath = externalCacheDir(context).getPath();
        }

        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * Returns true if the primary external storage is removable on this device.
     */
    private static boolean isExternalRemovable()
    {
        return Environment.isExternalStorageRemovable();
    }

	// Removes up to four of the eldest entries while the cache holds too many entries or too many bytes.
    private void trimToSize()
    {
        // Because of the cap, one put can leave the cache still over a limit; later puts keep
        // trimming.
        for (int j = 0; j < MAX_EVICTIONS; ++j)
        {
            if (entryCount <= maxEntries && totalBytes <= maxSize)
            {
                break;
            }

            // First entry of the access-ordered map, i.e. the least recently used key.
            Map.Entry<String, String> eldest = entryPaths.entrySet().iterator().next();

            final File file = new File(eldest.getValue());
            // Length is read before the delete, since a deleted file reports 0 and totalBytes
            // would not shrink.
            final long fileSize = file.length();

            entryPaths.remove(eldest.getKey());

            file.delete();

            // Taken from the map size rather than decremented, so it cannot drift from the map.
            entryCount = entryPaths.size();
            totalBytes -= fileSize;
        }
    }

    // We store entries as separate files on disk. This also means that the maximum size limitation
    // does not account for overhead involved in using the filesystem, only the byte length of the cache
    // entries.
    public static String getFilePath(File cacheDir, String key) {
        try {
            // Path is the directory's absolute path, a separator, FILE_PREFIX and the key with
            // every occurrence of a decoded substring removed and then URL-encoded; the same key
            // always maps to the same file, which lets lookups find files not yet recorded.
            return cacheDir.getAbsolutePath() + File.separator + FILE_PREFIX + URLEncoder.encode(key.replace(StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) -54, new byte[] {}), ""), StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) -54, new byte[] {}));
        }
        catch (UnsupportedEncodingException e) {
            // Null when the decoded charset name is not supported.
            return null;
        }
    }

    /**
     * Write Bitmap to the disk cache.
     */
    private boolean writeBitmap(Bitmap bitmap, String filePath) throws IOException, FileNotFoundException
    {
        // A null bitmap returns false before any file is opened, so put records nothing.
        if (null == bitmap)
        {
            return false;
        }
        BufferedOutputStream out = null;

        try
        {
            out = new BufferedOutputStream(new FileOutputStream(filePath), BUFFER_SIZE);
            // compress reports false when it fails, and put then records nothing.
            return bitmap.compress(compressFormat, quality, out);
        }
        finally
        {
            // Runs even when compress throws, so the file handle is released on every path.
            FileHelper.closeQuietly(out);
        }
    }

    /**
	 * Sets the parameters for Bitmap#compress method. If no params are set, defaults will be used.
	 *
	 * @param format
	 *            image compress format
	 * @param quality
	 *            image compress quality
	 */
    public void setCompressParams(Bitmap.CompressFormat format, int quality)
    {
        // Affects only bitmaps written by later puts.
        this.compressFormat = format;
        this.quality = quality;
    }

    public void clear()
    {
        // Done under the lock so a concurrent put cannot record an entry whose file is deleted
        // right after; only files accepted by CACHE_FILTER are removed.
        synchronized (entryPaths)
        {
            entryPaths.clear();
            entryCount = 0;
            totalBytes = 0;
            deleteContents(cacheDir);
        }
    }

	public void put(String key, Bitmap bmp) 
	{ 
	
		synchronized (entryPaths)
		{
		    String path = null;

            // An already recorded key is not rewritten: a second put with a new bitmap keeps the
            // old file. An unrecorded key whose file exists on disk is overwritten.
            if ((path = entryPaths.get(key)) == null)
            {
                // An IOException from opening or writing the file is swallowed, leaving map and
                // counters unchanged.
                try
                {
                    path = getFilePath(cacheDir, key);

                    // Hard write...
                    if (true == writeBitmap(bmp, path))
                    {
                        // Recorded only after a successful compress; the new entry is the most
                        // recent, so trimming evicts it last.
                        recordEntry(key, path);
                        trimToSize();
                    }
                }
                catch (IOException e)
                {}
            }
		}
    }

    public byte[] getBytes(String key)
    {
        synchronized (entryPaths)
        {
            String path = null;
            byte[] bytes = null;
            FileInputStream is = null;

            // The map get also moves this key to the most recently used end.
            if ((path = entryPaths.get(key)) != null)
            {
                try { is = new FileInputStream(path); } catch (FileNotFoundException e) {}
                bytes = FileHelper.readBytes(is);
            }
            else
            {
                // Not recorded yet, the file may still exist on disk...
                path = getFilePath(cacheDir, key);

                if (true == (new File(path)).exists())
                {
                    // Adopting an existing file adds its length to totalBytes without trimming, so
                    // the totals can exceed the limits until the next successful put.
                    recordEntry(key, path);

                    try { is = new FileInputStream(path); } catch (FileNotFoundException e) {}
                    bytes = FileHelper.readBytes(is);
                }
            }

            // One close for both branches; is stays null when the key is neither recorded nor on
            // disk.
            FileHelper.closeQuietly(is);

            return bytes;
        }
    }

    // Ist dieser Cache Key vorhanden?
    public boolean containsKey(String key)
    {
        synchronized (entryPaths)
        {
            String path;
            // Unlike get, this check does not refresh the key's LRU position.
            if (true == entryPaths.containsKey(key))
            {
                return true;
            }

            path = getFilePath(cacheDir, key);

            if (true == (new File(path)).exists())
            {
                // Recording the found file lets later lookups skip the disk probe.
                recordEntry(key, path);
                return true;
            }

            return false;
        }
    }

    public Bitmap getBitmap(String key)
    {
        synchronized (entryPaths)
        {
            Bitmap bmp = null;
            String path = null;

            if ((path = entryPaths.get(key)) == null)
            {
                // Not recorded yet, the file may still exist on disk...
                path = getFilePath(cacheDir, key);

                if (true == (new File(path)).exists())
                {
                    recordEntry(key, path);
                    // decodeFile returns null for a file it cannot decode, while the entry stays
                    // recorded.
                    return BitmapFactory.decodeFile(path);
                }

                return null;
            }

            bmp = BitmapFactory.decodeFile(path);
            return bmp;
        }
    }

    public DiskCache(String cacheDir)
    {
        this(cacheDir, 1024 * 1024 * 16);
    }

    public DiskCache(String cacheDir, long maxSize)
    {
		// Defaults: PNG format and quality 70, changeable through setCompressParams.
		this.maxEntries = BUFFER_SIZE;
		this.compressFormat = Bitmap.CompressFormat.PNG;
		this.quality = 70;

        // synchronizedMap locks on the returned wrapper, which is the same object the synchronized
        // blocks use, so both guard one lock.
        entryPaths = Collections.synchronizedMap(new LinkedHashMap<String, String>(INITIAL_CAPACITY, LOAD_FACTOR, true));
        this.cacheDir = FileHelper.getDirectory(cacheDir);
		this.maxSize = maxSize;
    }

    private static void deleteContents(File dir)
    {
        File[] files = dir.listFiles(CACHE_FILTER);

        // The directory may not exist (yet)...
        if (files == null)
        {
            return;
        }

        // Delete failures are ignored; files the filter rejects stay in place.
        for (int i = 0; i < files.length; i++)
        {
            files[i].delete();
        }
    }

    /**
     * Callers must hold the map lock and pass a key not yet recorded, since recording it twice
     * would add its length to totalBytes again; every caller checks this first.
     */
    private void recordEntry(String key, String path)
    {
        entryPaths.put(key, path);
        entryCount = entryPaths.size();
        totalBytes += (new File(path)).length();
    }

    public String getFilePath(String key)
    {
        return getFilePath(cacheDir, key);
    }

    /**
     * Works on the disk only; the maps and counters of DiskCache instances over that directory are
     * not changed.
     */
    public static void clearDiskCache(Context context, String name)
    {
        final File dir = getDiskCacheDir(context, name);

        deleteContents(dir);
    }
}
