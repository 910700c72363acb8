/*
 * Registers a MaxAdManager whose postSetup and cleanupAsync only count calls, then attaches
 * OpenAdManager to an activity. It checks that attach leaves ads disabled and that refresh reaches
 * the module's hooks only after the module has loaded. The static flags on BaseAdManager are reset
 * first because all modules share them.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads.base.BaseAdManager;
import app.ads.base.MaxAdManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class OpenAdManagerTest {

    @Test
    public void attachStopsAtThePackageCheckAndARefreshFinishesAReadyAppOpenAd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] finished = new int[1];
        // Both overrides add to the same counter, so the final value of 1 means one hook call in
        // total.
        MaxAdManager module = new MaxAdManager() {
            @Override
            public void postSetup() {
                finished[0]++;
            }

            @Override
            public void cleanupAsync() {
                finished[0]++;
            }
        };
        commonRuntimeParentheses.moduleMap.clear();
        BaseAdManager.adEnabled = false;
        BaseAdManager.fullScreenShowing = false;
        BaseAdManager.isSwiped = false;
        commonRuntimeParentheses.register(module);
        OpenAdManager.getInstance().attach(host);
        // Five simulated seconds let any delayed work from attach run before adEnabled is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(BaseAdManager.adEnabled);

        // With nothing loaded, refresh must call neither hook.
        OpenAdManager.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, finished[0]);

        // After a load with 6 and -1001 and an idle, one refresh must produce exactly one hook
        // call.
        module.load(host, 6, -1001);
        shadowOf(Looper.getMainLooper()).idle();
        OpenAdManager.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished[0]);
    }
}
