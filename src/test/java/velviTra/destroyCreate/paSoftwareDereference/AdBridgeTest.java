/*
 * Sends an engine event through AdBridge and expects the registered MaxAdManager module to get the
 * activity that cursorTargetCover recorded and to report its primary ad ready. The module map is
 * cleared and the module is registered after onCreate, so it is the only module the dispatch can
 * reach.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads.base.MaxAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeTest {

    @Test
    public void anEngineEventLoadsTheKindBelowItsNumberForTheCurrentActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            cursorTargetCover.onCreate(activity, null);
        } catch (RuntimeException hiddenServiceStop) {
            // the activity is recorded first; the sensor service asked for by a hidden name stops the rest
        }
        MaxAdManager module = new MaxAdManager();
        // The module map is static, so it is emptied first to leave this module as the only
        // registered one.
        commonRuntimeParentheses.moduleMap.clear();
        commonRuntimeParentheses.register(module);

        AdBridge.dispatchEvent(1, 1);
        // Idling the main looper runs any work the dispatch queued on it before the checks read
        // the module.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(activity, module.context);
        assertTrue(module.isPrimaryReady());
    }
}
