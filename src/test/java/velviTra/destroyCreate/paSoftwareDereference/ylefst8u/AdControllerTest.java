/*
 * Tests AdBridge and AdController against a single registered MaxAdManager, with the test activity
 * set on cursorTargetCover. Setup resets the shared container and registers a fresh module before
 * each test, and teardown empties the static module map so that no module carries over. The tests
 * cover initialising ads, a show call, banner placement at top or bottom, and TrialChecker
 * producing an impression event.
 */
package velviTra.destroyCreate.paSoftwareDereference.ylefst8u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.base.BaseAdManager;
import app.ads.base.MaxAdManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.destroyCreate.paSoftwareDereference.AdBridge;
import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;
import velviTra.events.queueQualifiedCo.dispatch.AdImpressionPayload;
import velviTra.events.queueQualifiedCo.dispatch.EventBus;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private Activity activity;
    private MaxAdManager module;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        cursorTargetCover.setActivity(activity);
        // The container is static, so resetting it to null makes each test start without one left
        // by an earlier test.
        BaseAdManager.setSharedContainer(null);
        module = new MaxAdManager();
        commonRuntimeParentheses.register(module);
    }

    @After
    public void tearDown() {
        commonRuntimeParentheses.moduleMap.clear();
    }

    @Test
    public void initAdsLoadsThroughTheModuleAndCanShowAnswers() {
        AdBridge.initAds();
        shadowOf(Looper.getMainLooper()).idle();

        // A non-null parent shows that initAds placed the shared container in a view hierarchy.
        assertNotNull(BaseAdManager.getSharedContainer().getParent());
        assertTrue(AdBridge.canShow(0, 3));   // kind 2 loaded by the MAX module
        assertFalse(AdBridge.canShow(0, 4));  // native page 3 is loaded only on request
    }

    @Test
    public void showIsStoppedByTheRegistryExpiry() {
        AdController controller = new AdController();
        controller.initAdsForActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // The show is called with -1, 2 and an empty string. Afterwards the module must still hold
        // cached items for that pair, and nothing may be showing full screen.
        controller.showAdBasic(activity, -1, 2, "", false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(module.hasCachedItems(-1, 2));
        assertFalse(BaseAdManager.fullScreenShowing);
    }

    @Test
    public void placeBannerAlignsTopOrBottomAsAsked() {
        AdController controller = new AdController();
        controller.initAdsForActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout container = BaseAdManager.getSharedContainer();

        // With true, the child gets no bottom rule and 7 as its top margin.
        controller.placeBanner(5, 7, true, -1, 1, 100, 50);
        RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        assertEquals(0, top.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(7, top.topMargin);

        // With false, the child is aligned to the parent bottom with 7 as its bottom margin and
        // 100 as its width. So the boolean picks the edge and the second value becomes that edge's
        // margin.
        controller.placeBanner(5, 7, false, -1, 1, 100, 50);
        RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, bottom.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(7, bottom.bottomMargin);
        assertEquals(100, bottom.width);
    }

    @Test
    public void trialHelperShowsTheLoadedStartAd() {
        List<AdImpressionPayload> got = new ArrayList<>();
        // The impression listener is registered before initialisation. The list is cleared after
        // anyTrackerReady, so only impressions caused by execute are counted.
        EventBus.onAdImpression("test", got::add);
        new AdController().initAdsForActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        TrialChecker checker = new TrialChecker();
        assertTrue(checker.anyTrackerReady());
        got.clear();

        checker.execute();
        shadowOf(Looper.getMainLooper()).idle();

        // After execute, isWithinWindow must be false and at least one impression must have
        // arrived.
        assertFalse(TrialChecker.isWithinWindow());
        assertFalse(got.isEmpty());
    }
}
