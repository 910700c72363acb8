/*
 * Checks AppConfig's launch count and its day test. Across the setActive calls false, true, true,
 * false, true, the expected count of 2 matches the two false-to-true changes, so the repeated true
 * adds nothing. A time 24 hours before now must not count as the same day.
 */
package velviTra.destroyCreate.logging.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void eachActivityStartCountsOneLaunchFromTheFirstDay() {
        AppConfig.setActive(false);
        AppConfig.setActive(true);
        AppConfig.setActive(true);
        AppConfig.setActive(false);
        AppConfig.setActive(true);

        assertEquals(2, AppConfig.getLaunchCount());
        assertTrue(AppConfig.isActiveToday());
        assertTrue(!AppConfig.isWithinDay(System.currentTimeMillis(), System.currentTimeMillis() - 24L * 3600 * 1000));
    }
}
