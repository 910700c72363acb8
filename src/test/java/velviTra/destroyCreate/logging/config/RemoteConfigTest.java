package velviTra.destroyCreate.logging.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.reForm;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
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
