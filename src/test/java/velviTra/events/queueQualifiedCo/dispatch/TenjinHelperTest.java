/*
 * Tests TenjinHelper with a fresh SDK instance in each test. A purchase reported through
 * EventReporter must reach the SDK's sent list, and onForeground must send a command starting with
 * "connect googleplay".
 */
package velviTra.events.queueQualifiedCo.dispatch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tenjin.android.TenjinSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class TenjinHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        cursorTargetCover.setActivity(activity);
        // The static instance is nulled before init, so the instance the assertions read is the
        // one this test's init set up.
        TenjinHelper.sdkInstance = null;
        TenjinHelper.init(activity.getApplication(), true);
    }

    @Test
    public void purchaseReachesTheAttributionSdkThroughTheBus() {
        EventReporter.trackPurchase("order-1", "gold", "tx-9", 1.99, "USD");

        // The expected line holds the order id, the currency, a quantity of 1 and the price. The
        // item name and transaction id passed to trackPurchase do not appear in it.
        assertTrue(TenjinHelper.sdkInstance.sent.contains("transaction order-1 USD 1 1.99"));
    }

    @Test
    public void foregroundConnectsTheSdk() {
        TenjinHelper.onForeground(activity);

        TenjinSDK sdk = TenjinHelper.sdkInstance;
        assertTrue(sdk.sent.stream().anyMatch(s -> s.startsWith("connect googleplay")));
    }
}
