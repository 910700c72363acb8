package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.base.BaseAdManager;
import app.ads.base.MaxAdManager;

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
        maintainSignatureCo.enabled = false;
        ReleaseCoordinator.dotDocuRequested = false;
        host = Robolectric.buildActivity(MainActivity.class).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startupRegistersTheModuleAndTheLoadedConfigRanksIt() {
        commonRuntimeParentheses.setupLayouts(host);
        idle();

        BaseAdManager module = commonRuntimeParentheses.moduleMap.values().iterator().next();
        assertTrue(module instanceof MaxAdManager);
        assertEquals(Integer.valueOf(1), commonRuntimeParentheses.idByName.get(module.getPlacementKey()));
        assertTrue(maintainSignatureCo.enabled);
        assertEquals(module.getPlacementKey(), commonRuntimeParentheses.getRunningModules().get(0).getName());
        assertEquals(AdNetworkType.ORDERED_LIST, commonRuntimeParentheses.getModuleMode());
    }

    @Test
    public void theExpiryChecksKeepReadyModulesFromShowingOrRestarting() {
        MaxAdManager module = new MaxAdManager();
        commonRuntimeParentheses.register(module);
        for (int code : new int[]{0, 2, 7, 9}) {
            module.load(host, code, -1001);
        }
        idle();

        ReleaseCoordinator.showPrimaryAd();
        ReleaseCoordinator.showHookAd();
        ReleaseCoordinator.showIdleAd();
        ReleaseCoordinator.restartNow();
        bitwiseButt.postEnabled(true);
        idle();

        assertFalse(commonRuntimeParentheses.isNotExpired());
        assertFalse(commonRuntimeParentheses.isWithinDeadline());
        assertFalse(ReleaseCoordinator.canRunPending());
        assertTrue(module.isPrimaryReady() && module.isReadyHook() && module.isIdleHook() && module.hasCachedOverlay());
    }
}
