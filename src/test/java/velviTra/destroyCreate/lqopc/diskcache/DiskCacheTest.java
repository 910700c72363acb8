/*
 * Checks, under Robolectric, that clearing a named disk cache empties its directory. The test
 * fills the directory that DiskCache reports for that name and expects it to list no entries after
 * the clear.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Test
    public void clearDiskCacheDeletesTheCachedFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = DiskCache.getDiskCacheDir(context, "images");
        // mkdirs returns false when the directory already exists, so the isDirectory check keeps
        // the setup from failing when the directory is left over.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        assertTrue(new File(dir, "a.png").createNewFile());
        assertTrue(new File(dir, "b.png").createNewFile());

        DiskCache.clearDiskCache(context, "images");

        // Comparing with an empty array also fails if list returns null, so the directory itself
        // must still exist after the clear.
        assertArrayEquals(new String[0], dir.list());
    }
}
