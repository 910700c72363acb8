/*
 * Checks the CacheManager singleton: a value put without a lifetime reads back. A value put with a
 * lifetime of 0 is gone after a short wait, so get returns the given default.
 */
package velviTra.geBa.queueQualifiedCo.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void storedValuesAreKeptUntilTheyExpire() throws Exception {
        CacheManager.getInstance().put("splash", "shown");
        assertEquals("shown", CacheManager.getInstance().get("splash"));

        CacheManager.getInstance().put("token", "abc", 0);
        // Sleeping five milliseconds makes sure the clock has moved past the zero lifetime before
        // the read.
        Thread.sleep(5);
        assertEquals("none", CacheManager.getInstance().get("token", "none"));
    }
}
