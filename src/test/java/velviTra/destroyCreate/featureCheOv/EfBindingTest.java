/*
 * Tests efBinding with Robolectric shadows. Engine replaces efBinding's engine-facing statics and
 * records each call as a short tag in a shared list. PaidStore, which only one test enables,
 * replaces BillingClient's purchase flow, purchase query and consume with successful answers
 * posted to the main looper. setUp clears the list, resets playServicesAvailable and points the
 * static activity holders at a Host whose post runs a task at once. start optionally installs a
 * Play services package, then calls checkPlayServices and initService and idles the looper.
 */
package velviTra.destroyCreate.featureCheOv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import velviTra.destroyCreate.billing.BillingManager;
import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

// The engine enters billing through efBinding's public statics; what reaches it is recorded by Engine.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EfBindingTest.Engine.class)
public class EfBindingTest {
    /**
     * The Purchase class reads purchaseState 1 as purchased. The token t1 is also the token that
     * PaidStore's consume answer returns.
     */
    static final String PAID = "{\"productId\":\"gem\",\"orderId\":\"o1\",\"purchaseToken\":\"t1\",\"purchaseState\":1}";

    @Implements(className = "velviTra.destroyCreate.featureCheOv.efBinding", isInAndroidSdk = false)
    public static class Engine {
        /**
         * PaidStore is an instrumented shadow, so its methods run in place of BillingClient's own.
         */
        static final List<String> calls = new CopyOnWriteArrayList<>();

        // The service account comes from an encrypted asset (hidden: ""). Looking it up saves the device id
        // under the hidden key (now "") that the purchase store reads at setup, which stops setup; here the
        // lookup gives the same "" without saving.
        @Implementation protected static String getDeviceId(Activity context) { return ""; }
        /**
         * Each replaced static only adds a tag, such as "error 1" for a cancelled purchase; the
         * tests assert on these tags instead of on the engine.
         */
        @Implementation protected static void coCrea() { calls.add("ready"); }
        @Implementation protected static void oveFlexSignal(String sku, String price, String title, String text) { calls.add("product " + sku); }
        @Implementation protected static void endPrintInte() { calls.add("connected"); }
        @Implementation protected static void datagramByte(int code, String message) { calls.add("setup error " + code); }
        @Implementation protected static void dotMetMutable(int code, String message) { calls.add("error " + code); }
        @Implementation protected static void escaFrameworkOverloaded(int code, String message) { calls.add("purchase error " + code); }
        @Implementation protected static void desIdStream(int code, String message) { calls.add("delivery error " + code); }
        @Implementation protected static void callbackCandidate(String json, String sig, String productId, String orderId, String payload) { calls.add("purchased " + productId); }
        @Implementation protected static void exportDebugger(String productId, String orderId, String payload) { calls.add("delivered " + productId); }
    }

    // Play paid for the purchase: set from this test alone.
    @Implements(className = "com.android.billingclient.api.BillingClient", isInAndroidSdk = false)
    public static class PaidStore {
        @RealObject BillingClient client;

        @Implementation
        protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
            // The listener is read through the client's "builder" field and then the builder's
            // "listener" field, so the test depends on those internal field names of the billing
            // library.
            PurchasesUpdatedListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(client, "builder"), "listener");
            List<Purchase> paid = Collections.singletonList(new Purchase(PAID, "sig"));
            // The update is posted, not called directly, so it arrives on the next idle, after
            // launchBillingFlow has already returned code 0 (OK).
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(new BillingResult(0, ""), paid));
            return new BillingResult(0, "");
        }

        @Implementation
        protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) throws Exception {
            // The same paid purchase is reported as owned, so a delivery after the purchase finds
            // it.
            List<Purchase> owned = Collections.singletonList(new Purchase(PAID, "sig"));
            new Handler(Looper.getMainLooper()).post(() -> listener.onQueryPurchasesResponse(new BillingResult(0, ""), owned));
        }

        @Implementation
        protected void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            // Consume always succeeds and hands back t1, matching the token in PAID.
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsumeResponse(new BillingResult(0, ""), "t1"));
        }
    }

    // The host activity; what billing posts to the engine's GL thread runs at once.
    public static class Host extends associatedSem {
        @Override
        public void post(Runnable r) {
            r.run();
        }
    }

    private final List<String> calls = Engine.calls;
    private Host host;

    @Before
    public void setUp() {
        calls.clear();
        // Reset so that every test's start checks Play services again instead of keeping an
        // earlier result.
        ReflectionHelpers.setStaticField(efBinding.class, "playServicesAvailable", false);
        host = Robolectric.buildActivity(Host.class).get();
        cursorTargetCover.setActivity(host);
        // Both static holders point at host, so billing code that reaches the activity through
        // either one finds it; tearDown sets both back to null.
        ReflectionHelpers.setStaticField(batchClipboard.class, "currentActivity", host);
    }

    @After
    public void tearDown() {
        efBinding.disconnect();
        cursorTargetCover.setActivity(null);
        ReflectionHelpers.setStaticField(batchClipboard.class, "currentActivity", null);
    }

    private void start(boolean withPlayServices) {
        // Only when a package named com.google.android.gms is installed does checkPlayServices
        // find Play services; without it, setup is refused, as the second test shows.
        if (withPlayServices) {
            PackageInfo playServices = new PackageInfo();
            playServices.packageName = "com.google.android.gms";
            shadowOf(host.getPackageManager()).installPackage(playServices);
        }
        efBinding.checkPlayServices(host);
        efBinding.initService();
        // Idling runs the callbacks that initService posted to the main looper.
        idle();
    }

    // The engine's product list. (Registered through insertSensor, it would be stored under a hidden key,
    // now "", that the purchase store shares.)
    private static void register() {
        efBinding.ownedSkus.add("gem");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setUpConnectsAndSendsTheProductsToTheEngine() throws Exception {
        start(true);
        register();
        assertTrue(calls.contains("ready"));
        // The list is cleared after setup, so the assertions below see only what connect produces.
        calls.clear();
        efBinding.connect();
        idle();
        // The test polls up to 500 × 20 ms = 10 s, because the connection result may arrive off
        // the main thread after the single idle.
        for (int i = 0; i < 500 && !calls.contains("connected"); i++) {
            Thread.sleep(20);
        }
        assertTrue(calls.contains("product gem"));
        assertTrue(calls.contains("connected"));
    }

    @Test
    public void withoutPlayServicesSetUpIsRefused() {
        start(false);
        // Exactly one call is expected: setup fails with -1, and nothing else, not even "ready",
        // reaches the engine.
        assertEquals(Collections.singletonList("setup error -1"), calls);
    }

    @Test
    public void cancelledPurchaseReachesTheEngine() {
        start(true);
        register();
        // Without PaidStore, the test expects the flow to end as USER_CANCELED; the engine must
        // get that error and no purchase.
        efBinding.instantWrite("gem");
        idle();
        assertTrue(calls.contains("error " + BillingClient.BillingResponseCode.USER_CANCELED));
        assertFalse(calls.contains("purchased gem"));
    }

    @Test
    public void purchaseWhileDisconnectedIsAnswered() {
        start(true);
        register();
        // With the connection ended first, instantWrite must answer with -1 before any idle runs.
        BillingManager.getClient().endConnection();
        efBinding.instantWrite("gem");
        assertTrue(calls.contains("purchase error -1"));
    }

    @Test
    @Config(instrumentedPackages = "com.android.billingclient.api", shadows = {Engine.class, PaidStore.class})
    public void paidPurchaseReachesTheEngineAndIsConsumedOnDelivery() throws Exception {
        start(true);
        register();
        efBinding.instantWrite("gem");
        idle();
        assertTrue(calls.contains("purchased gem"));
        // Delivering the same JSON and signature leads, through PaidStore's owned query and
        // consume answers, to "delivered gem".
        efBinding.handlePurchaseData(PAID, "sig");
        idle();
        assertTrue(calls.contains("delivered gem"));
    }

    @Test
    public void deliveringAnUnpaidPurchaseReportsTheFailure() throws Exception {
        start(true);
        // Nothing was bought or registered, so without PaidStore the delivery is expected to fail
        // with ITEM_NOT_OWNED.
        efBinding.handlePurchaseData(PAID, "sig");
        idle();
        assertTrue(calls.contains("delivery error " + BillingClient.BillingResponseCode.ITEM_NOT_OWNED));
    }

    @Test
    public void restoreWithNothingOwnedTellsTheEngine() {
        start(true);
        // Nothing has been saved, so restoring finds no purchase and the engine gets the general
        // error -1.
        efBinding.refreshState();
        idle();
        assertTrue(calls.contains("error -1"));
    }

    @Test
    public void storedSubscriptionIsRestoredOnlyWhileUnexpired() throws Exception {
        start(true);
        // "" is the purchase data's hidden expiry field (hidden strings are empty).
        BillingManager.saveProductId(new JSONObject().put("productId", "gem").put("", "9999999999999").toString());
        // The saved expiry of 9999999999999 ms lies far past the current time, so refreshState
        // restores the purchase straight from storage.
        efBinding.refreshState();
        idle();
        assertTrue(calls.contains("purchased gem"));
        assertFalse(calls.contains("error -1"));
        calls.clear();
        // An expiry of 1 ms lies long in the past, so this saved purchase counts as expired.
        BillingManager.saveProductId(new JSONObject().put("productId", "gem").put("", "1").toString());
        efBinding.refreshState();
        idle();
        // An expired one is verified again, which needs the (hidden) service account.
        assertFalse(calls.contains("purchased gem"));
        assertTrue(calls.contains("error -1"));
    }
}
