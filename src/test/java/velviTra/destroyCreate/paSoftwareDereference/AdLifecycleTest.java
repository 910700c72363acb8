/*
 * Runs the startup steps for a MainActivity in order: overlay, layouts, then activity setup. It
 * lets two simulated seconds pass and then checks three things. The shared root layout must hang
 * off the activity's content view, fracMe must pin bitwiseButt's layout params to the top centre
 * with the given margin, and AdLifecycle.onResume must hand the host back to the module as its
 * context.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.base.BaseAdManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.destroyCreate.featureCheOv.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdLifecycleTest {

    @Test
    public void theStartupStepsBuildTheOverlayAndTheLifecycleReachesTheModule() {
        // The activity is built but not set up, so none of its lifecycle callbacks have run before
        // the startup steps.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).get();
        commonRuntimeParentheses.moduleMap.clear();
        AdLifecycle.createOverlayLayout(host);
        commonRuntimeParentheses.setupLayouts(host);
        commonRuntimeParentheses.setupActivity(host);
        // idleFor moves the main looper clock two seconds ahead, so work the setup calls posted
        // with a delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        BaseAdManager module = commonRuntimeParentheses.moduleMap.values().iterator().next();
        RelativeLayout root = BaseAdManager.getRootLayout();
        assertSame(host.findViewById(android.R.id.content), root.getParent());

        // Only the 20 is checked, as topMargin, together with the top and horizontal-centre rules;
        // the 10 is not asserted.
        bitwiseButt.fracMe(10, 20, true);
        assertEquals(RelativeLayout.TRUE, bitwiseButt.layoutParams.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, bitwiseButt.layoutParams.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(20, bitwiseButt.layoutParams.topMargin);

        // Nulling the context first shows that onResume, not the earlier setup, is what sets it to
        // the host.
        module.context = null;
        AdLifecycle.onResume();
        assertSame(host, module.context);
    }
}
