/*
 * Tests two parts of ReleaseCoordinator. buildSteps must return true only once the registered
 * module has loaded. The second test sets the comb delay and cooldown to five seconds, records a
 * sync time and expects both checks false; setting both to zero makes both checks true.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads.base.MaxAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReleaseCoordinatorTest {

    @Test
    public void theSelectorRunsAStepOnlyForALoadedModule() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaxAdManager module = new MaxAdManager();
        // The static module map is cleared so that the new module is the only one buildSteps can
        // find.
        commonRuntimeParentheses.moduleMap.clear();
        commonRuntimeParentheses.register(module);
        assertFalse(ReleaseCoordinator.buildSteps(false));

        module.load(activity, 0, -1001);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReleaseCoordinator.buildSteps(false));
    }

    @Test
    public void combDelayAndCooldownCloseTheirWindowsUntilTheyRunOut() {
        // isRefreshing is static and shared, so it is cleared first. The checks that follow run
        // right after recordSyncTime, well inside the five seconds.
        app.ads.base.BaseAdManager.isRefreshing = false;
        ReleaseCoordinator.requestCombDelay(5);
        ReleaseCoordinator.setCooldownSeconds(5);
        app.ads.base.BaseAdManager.recordSyncTime();
        assertFalse(ReleaseCoordinator.isCombWindowOpen());
        assertFalse(ReleaseCoordinator.isCooldownActive());

        // Zero values are expected to open both windows without a new sync time being recorded.
        ReleaseCoordinator.requestCombDelay(0);
        ReleaseCoordinator.setCooldownSeconds(0);
        assertTrue(ReleaseCoordinator.isCombWindowOpen());
        assertTrue(ReleaseCoordinator.isCooldownActive());
    }
}
