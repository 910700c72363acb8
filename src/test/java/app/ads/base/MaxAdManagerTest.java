/*
 * Robolectric tests drive MaxAdManager through its load, show, close and retry paths and collect
 * ad-impression payloads from EventBus. Time moves only when the main looper is idled, so delayed
 * loads, retries and view removal happen deterministically. Tests that change shared static state,
 * namely the module map and the retry limit, reset it before they finish.
 */
package app.ads.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;
import velviTra.destroyCreate.paSoftwareDereference.ylefst8u.AdController;
import velviTra.events.queueQualifiedCo.dispatch.AdImpressionPayload;
import velviTra.events.queueQualifiedCo.dispatch.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MaxAdManagerTest {
    private Activity activity;
    private MaxAdManager module;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = new MaxAdManager();
    }

    /**
     * Runs main-looper tasks that fall due within the given time; idle(0) runs only the tasks due
     * now.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void paidImpressionReachesTheEventBus() {
        List<AdImpressionPayload> got = new ArrayList<>();
        EventBus.onAdImpression("test", got::add);

        module.initFlags(activity);
        // The list is checked right after idle(0), so the impression must come from work that
        // initFlags posts to run at once.
        idle(0);

        assertFalse(got.isEmpty());
        assertTrue(got.get(0).payload instanceof MaxAd);
        assertEquals(module.adTag, got.get(0).adNetwork);
    }

    @Test
    public void nativePageLoadsShowsClosesAndLoadsAgain() {
        RelativeLayout container = new RelativeLayout(activity);
        // The container is registered with arguments 5 and 3 before anything loads, so the later
        // show has somewhere to put its view.
        module.showView(container, new RelativeLayout.LayoutParams(-1, -1), 5, 3);
        commonRuntimeParentheses.register(module);
        new AdController().dispatchEvent(activity, 5, 3);
        // The map is cleared straight after dispatch, so other tests do not find this module
        // registered.
        commonRuntimeParentheses.moduleMap.clear();
        // The load for slot 3 completes only after the base timeout has been idled through.
        idle(BaseAdManager.timeoutMillis);
        assertTrue(module.hasLoaded(3));

        module.requestAd(activity, 5, 3, null);
        assertEquals(1, container.getChildCount());
        View shown = container.getChildAt(0);

        module.shutDown();   // onDestroy: the module stops and closes its native ad
        idle(0);
        // The shown view is hidden at once, before any waiting.
        assertEquals(View.INVISIBLE, shown.getVisibility());
        idle(3000);
        // After 3000 ms the view is removed, and slot 3 is loaded again for the next show.
        assertEquals(0, container.getChildCount());
        assertTrue(module.hasLoaded(3));
    }

    @Test
    public void failedLoadIsRetriedAfterTheWaitUntilRetriesRunOut() {
        // Set directly because this test skips initFlags.
        module.context = activity;
        // An error for slot 0 leaves it unloaded until the base timeout passes and the retry loads
        // it.
        new ErrorRouteTask(module, 0, -1001, 0).run();
        assertFalse(module.hasLoaded(0));
        idle(BaseAdManager.timeoutMillis);
        assertTrue(module.hasLoaded(0));

        // With no retries allowed, even a minute of idling loads nothing for slot 8; finally puts
        // the limit back to 3 for other tests.
        BaseAdManager.setMaxRetries(0);
        try {
            new ErrorRouteTask(module, 8, -1001, 0).run();
            idle(60_000);
            assertFalse(module.hasLoaded(8));
        } finally {
            BaseAdManager.setMaxRetries(3);
        }
    }

    @Test
    public void oneInterstitialShowGivesOneAd() {
        List<AdImpressionPayload> got = new ArrayList<>();
        EventBus.onAdImpression("test", got::add);
        module.context = activity;
        module.load(activity, 0, -1001);
        // Slot 0 and slot 6 are both loaded, so the test can show that only the requested one
        // produces an impression.
        module.load(activity, 6, -1001);
        idle(0);
        MaxAd interstitial = module.peek(0).getData().getAd();
        MaxAd appOpen = module.peek(6).getData().getAd();

        module.requestAd(activity, -1001, 0, null);
        idle(0);

        List<Object> paid = new ArrayList<>();
        for (AdImpressionPayload p : got) paid.add(p.payload);
        assertTrue(paid.contains(interstitial));
        // The app-open ad loaded alongside must give no impression.
        assertFalse(paid.contains(appOpen));
    }

    @Test
    public void shownBannerKeepsItsViewWhenTheNextOneLoads() {
        RelativeLayout container = new RelativeLayout(activity);
        module.showView(container, new RelativeLayout.LayoutParams(-1, -1), 5, 1);
        // A second load for slot 1 is requested while its banner is registered to show in the
        // container.
        module.load(activity, 1, 5);
        idle(0);

        module.requestAd(activity, 5, 1, null);
        idle(0);

        assertTrue(module.hasLoaded(1));
        // The container still holds one wrapper whose single child is the shown ad view, not the
        // newly loaded one.
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }
}
