package velviTra.destroyCreate.logging.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.reForm;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void writersUnderTheirCallersNamesStoreAndSectionsStaySeparate() {
        RemoteConfig.hasIntValue("n", 4);
        RemoteConfig.hasLongValue("t", 5L);
        RemoteConfig.matchesString("s", "x");
        RemoteConfig.getBoolean("b", true);
        RemoteConfig.getSection("other").putString("s", "y");

        assertEquals(4, RemoteConfig.getInt("n", 0));
        assertEquals(5L, RemoteConfig.getLong("t", 0L));
        assertEquals("x", RemoteConfig.getString("s", ""));
        assertTrue(RemoteConfig.getBooleanOrDefault("b", false));
        assertEquals("y", RemoteConfig.getSection("other").getString("s", null));
        assertNull(RemoteConfig.getSection("third").getString("s", null));
    }

    @Test
    public void eachActivityStartCountsOneLaunchFromTheFirstDay() {
        reForm.setActive(false);
        reForm.setActive(true);
        reForm.setActive(true);
        reForm.setActive(false);
        reForm.setActive(true);

        assertEquals(2, reForm.getLaunchCount());
        assertTrue(reForm.isActiveToday());
        assertTrue(!reForm.isWithinDay(System.currentTimeMillis(), System.currentTimeMillis() - 24L * 3600 * 1000));
    }
}
