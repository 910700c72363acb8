/*
 * Checks that robustnessTagCandidate.enNetwork reports false while the only registered module
 * holds nothing. It must report true after that module loads with 2 and -1001 and the main looper
 * idles.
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
public class RobustnessTagCandidateTest {

    @Test
    public void theEngineSeesAnAdReadyOnlyOnceAModuleHoldsAStartAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaxAdManager module = new MaxAdManager();
        // Clearing the static module map leaves this module as the only registered one.
        commonRuntimeParentheses.moduleMap.clear();
        commonRuntimeParentheses.register(module);
        assertFalse(robustnessTagCandidate.enNetwork());

        module.load(activity, 2, -1001);
        // Idling runs any main-looper work the load queued before the second check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(robustnessTagCandidate.enNetwork());
    }
}
