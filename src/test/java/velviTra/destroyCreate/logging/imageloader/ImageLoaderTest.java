/*
 * Tests the singleton ImageLoader with a DataSource that returns one 40×40 PNG and counts its
 * reads. Asynchronous display calls are awaited through awaitTasks, which pumps the main looper
 * until runningTasks is empty or 10 s pass. The tests cover the memory cache, sized display, the
 * progress bar placed beside the view, the cache size limit, the cache directory and listeners
 * passed in a config. Every test changes the shared instance, so restore puts back a fresh
 * ImageConfig, the memory cache and a CachedDataSource.
 */
package velviTra.destroyCreate.logging.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /**
     * reads counts loadBytes calls, so a test can tell a cache hit from a fresh read.
     */
    private final AtomicInteger reads = new AtomicInteger();

    private DataSource pngSource() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // At quality 100 the PNG encodes the blank 40×40 bitmap, so decoding it gives 40×40 back.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        final byte[] png = out.toByteArray();
        return new DataSource() {
            // With no disk bitmap, every miss in memory has to go through loadBytes.
            @Override public Bitmap getDiskBitmap(String key) { return null; }
            @Override public byte[] loadBytes(String path) { reads.incrementAndGet(); return png; }
        };
    }

    @After
    public void restore() {
        ImageLoader loader = ImageLoader.getInstance();
        loader.setConfig(new ImageConfig());
        loader.setMemoryCacheEnabled(true);
        // setConfig runs first, so the CachedDataSource is built from the fresh config now held in
        // ImageLoader.config.
        loader.setDataSource(new CachedDataSource(ImageLoader.config));
    }

    @Test
    public void loadReadsTheSourceOnceThenServesTheMemoryCache() {
        ImageLoader loader = ImageLoader.getInstance();
        loader.setDataSource(pngSource());
        Bitmap first = loader.load("mem/one.png");
        // The same instance comes back and only one read happened, so the second load was served
        // from memory.
        assertSame(first, loader.load("mem/one.png"));
        assertSame(first, loader.getMemoryBitmap("mem/one.png"));
        assertEquals(1, reads.get());
    }

    @Test
    public void displaySizedShowsTheImageAtTheAskedSizeWithoutMemoryCache() throws Exception {
        ImageLoader loader = ImageLoader.getInstance();
        loader.setDataSource(pngSource());
        loader.setMemoryCacheEnabled(false);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        parent.addView(view);

        // A 40×40 source is shown at 20×10. The asserts below demand exactly that size, so the
        // aspect ratio is not kept.
        loader.displaySized(view, "async/two.png", 20, 10);
        awaitTasks(loader);

        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(10, shown.getHeight());
        // With the memory cache off, nothing is stored under the key even after a successful
        // display.
        assertNull(loader.getMemoryBitmap("async/two.png"));
    }

    @Test
    public void displayWithProgressRemovesItsBarWhenTheImageArrives() throws Exception {
        ImageLoader loader = ImageLoader.getInstance();
        loader.setDataSource(pngSource());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The view needs a parent, because displayWithProgress puts its bar into that parent.
        parent.addView(view);

        loader.displayWithProgress(view, "async/three.png", true);
        // Right after the call the parent holds the view and the bar, two children, before any
        // task has finished.
        assertEquals(2, parent.getChildCount());
        awaitTasks(loader);

        assertEquals(1, parent.getChildCount());
        // Once the image is set, the bar is gone and the view is visible again.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertNotNull(view.getDrawable());
    }

    @Test
    public void displayWithProgressRestoresTheViewWhenNoImageLoads() throws Exception {
        ImageLoader loader = ImageLoader.getInstance();
        loader.setDataSource(new DataSource() {
            @Override public Bitmap getDiskBitmap(String key) { return null; }
            // loadBytes returns null, so there is nothing to decode and the task ends without an
            // image.
            @Override public byte[] loadBytes(String path) { return null; }
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        parent.addView(view);

        loader.displayWithProgress(view, "async/missing.png", true);
        awaitTasks(loader);

        // The failed task must still leave runningTasks, and the bar must be removed just as on
        // success.
        assertEquals(0, loader.runningTasks.size());
        assertEquals(1, parent.getChildCount());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void setMemoryCacheSizeBoundsTheMemoryCache() {
        ImageLoader loader = ImageLoader.getInstance();
        loader.setMemoryCacheSize(10);
        // Each bitmap is 40 × 40 × 4 bytes = 6400 bytes. With the limit set to 10, the test
        // expects the newer one to push out the older one.
        loader.cacheBitmap("mem/five.png", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        loader.cacheBitmap("mem/six.png", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        assertNull(loader.getMemoryBitmap("mem/five.png"));
        assertNotNull(loader.getMemoryBitmap("mem/six.png"));
    }

    @Test
    public void setCacheDirMovesTheDiskCache() {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "loader-images");
        ImageLoader.getInstance().setCacheDir(dir.getPath());
        // setCacheDir must create the directory, since it did not exist before.
        assertTrue(dir.isDirectory());
    }

    @Test
    public void setConfigReachesTheLoading() {
        ImageLoader loader = ImageLoader.getInstance();
        loader.setDiskCacheEnabled(false);
        final List<String> errors = new ArrayList<>();
        ImageConfig config = new ImageConfig();
        config.diskCacheEnabled = false;
        config.listener = new ImageLoadListener() {
            @Override public void onLoadError(String path, String message) { errors.add(path); }
        };
        // The listener arrives only through this config, so an error reported to it shows that
        // setConfig reached the loading code.
        loader.setConfig(config);

        // Nothing exists under this path, so load returns null and reports the path to the
        // listener exactly once.
        assertNull(loader.load("missing/seven.png"));
        assertEquals(Collections.singletonList("missing/seven.png"), errors);
    }

    private static void awaitTasks(ImageLoader loader) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (loader.runningTasks.size() > 0 && System.currentTimeMillis() < end) {
            // Idling delivers the results that worker tasks post to the main thread, and the sleep
            // gives those tasks time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
