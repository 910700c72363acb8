/*
 * Tests startup of commonRuntimeParentheses on a MainActivity. setupLayouts plus one idle must
 * register a single MaxAdManager module, map its placement key to id 1, start AdLifecycle and
 * select ordered-list mode. The second test loads that module and expects one run of
 * ProxySelectTask to add exactly one hit to the first active entry.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.base.BaseAdManager;
import app.ads.base.MaxAdManager;
import app.ads.base.QueueEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.destroyCreate.featureCheOv.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonRuntimeParenthesesTest {
    private MainActivity host;

    @Before
    public void setUp() {
        commonRuntimeParentheses.moduleMap.clear();
        commonRuntimeParentheses.idByName = null;
        AdLifecycle.started = false;
        ReleaseCoordinator.restartRequested = false;
        host = Robolectric.buildActivity(MainActivity.class).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startupRegistersTheModuleAndTheLoadedConfigRanksIt() {
        commonRuntimeParentheses.setupLayouts(host);
        idle();

        // Only one module is expected, so the first value in the map is the one setupLayouts
        // registered.
        BaseAdManager module = commonRuntimeParentheses.moduleMap.values().iterator().next();
        assertTrue(module instanceof MaxAdManager);
        assertEquals(Integer.valueOf(1), commonRuntimeParentheses.idByName.get(module.getPlacementKey()));
        assertTrue(AdLifecycle.started);
        // The same placement key must also name the first running module, tying the registration
        // to the ranking.
        assertEquals(module.getPlacementKey(), commonRuntimeParentheses.getRunningModules().get(0).getName());
        assertEquals(AdNetworkType.ORDERED_LIST, commonRuntimeParentheses.getModuleMode());
    }

    @Test
    public void theStoredListSwitchesTheSelectionToListOrder() {
        commonRuntimeParentheses.setupLayouts(host);
        idle();
        BaseAdManager module = commonRuntimeParentheses.moduleMap.values().iterator().next();
        // The main looper must idle after the load before the active list is read.
        module.load(host, 10, -1001);
        idle();
        QueueEntry entry = commonRuntimeParentheses.getActiveModules().get(0);
        // The hit count is read just before the task runs, so the check measures exactly one
        // increment whatever the count was before.
        int hits = entry.getHits();

        new ProxySelectTask(new AdGate()).run();

        assertEquals(hits + 1, entry.getHits());
    }
}
