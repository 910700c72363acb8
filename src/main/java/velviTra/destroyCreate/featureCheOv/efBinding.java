/*
 * Static bridge between a billing manager and native methods. Public entry points first check that
 * an activity is attached and that Play services were found available, then run a task on the UI
 * thread or post one to the activity. The query helpers hand their results to listener objects,
 * and the post helpers wrap codes, messages and purchases into tasks posted to the activity. All
 * state lives in static fields, so checkPlayServices must succeed and initService or
 * attachActivity must supply an activity before most calls do anything. A stored purchase is read
 * back in iniSub and either reported at once, while its stored time is ahead of the clock, or sent
 * for verification through vdSaf.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;
import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.device.info.StringUtils;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.device.info.CryptoUtils;
import app.ui.sdk.identity.DeviceIdUtils;

@SuppressLint("NamingConventionWarning")
public class efBinding {
    /**
     * Billing manager shared by every query helper; vdSaf and disconnect test it for null, while
     * the query helpers and checkItem call it without a check.
     */
    static BillingManager manager;
    private static final boolean invalid = true;
    /**
     * Reset to false each time querySubscriptionSkus starts a subscription details request.
     */
    static boolean subscriptionDetailsReady = false;
    static CountDownLatch initLatch;
    /**
     * Activity that every post and runOnUiThread call goes through; set by initService or
     * attachActivity, and most public entry points return early while it is null.
     */
    static associatedSem activity;
    private static final boolean DBG = true;
    static BillingResult lastResult;
    static boolean insertToArray = false;
    private static final String sampleBeladium = StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{});
    private static final String sampleNormal = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33);
    private static final String sampleCase = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{});
    private static final String REDUCE = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33);
    private static final String TAG = efBinding.class.getSimpleName();
    static boolean ready = false;
    /**
     * Set only by a successful checkPlayServices and never reset in this class; initService,
     * connect, refreshState, handlePurchaseData, queryProductDetails, instantWrite and
     * insertSensor all stop early while it is false.
     */
    private static boolean playServicesAvailable = false;
    /**
     * Keeps connect from scheduling a second QueryPurchasesTask; only disconnect clears it again.
     */
    static boolean connecting = false;
    static List<String> ownedSkus = new ArrayList<>();
    static List<String> subscriptionSkus = new ArrayList<>();
    static List<String> logs = new ArrayList<>();
    /**
     * Product ids collected from a stored purchase in iniSub; relaxLevel treats an empty list as
     * no purchase found.
     */
    static List<String> purchasedProducts = new ArrayList<>();
    static String lastPayload = "";
    /**
     * Passed to manager.runAsync by vdSaf; replaced through setVerifiers.
     */
    static String verifiers = "";
    /**
     * Cleared by queryPurchaseHistory; relaxLevel needs it true together with check before it
     * reports anything.
     */
    static boolean methods = false;
    /**
     * Set by iniSub when no stored purchase string exists.
     */
    static boolean check = false;
    /**
     * Reset to false each time queryInAppSkus starts an in-app details request.
     */
    static boolean inAppDetailsReady = false;

    /**
     * Logs check, methods and the number of collected products, then posts error code -1 only when
     * both flags are true and no product was collected; for example, check and methods both true
     * with zero products posts the error, while a false flag or one product posts nothing.
     */
    static void relaxLevel() {
        String logTag;
        logTag = TAG;
        Logger.logInfo(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}) + check);
        Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33) + methods);
        Logger.logInfo(logTag, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}) + purchasedProducts.size());
        if (check && methods && purchasedProducts.size() == 0) {
            postError(-1, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Left empty, as is onResume, so calling either has no effect on billing state.
     */
    public static void onPause() {

    }
    public static void onResume() {

    }
    /**
     * Observers are unregistered only when an activity is attached, and any exception there is
     * logged and swallowed so BillingManager.disconnect still runs; the three lists are then
     * cleared and set to null, and ready and connecting are reset.
     */
    public static void disconnect() {
        Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
        if (null != manager) {
            try {
                if (null == activity) {
                    Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
                } else {
                    manager.unregisterObservers(activity);
                }
            } catch (Exception ex) {
                Logger.logError(TAG, ex.getMessage());
            }
            BillingManager.disconnect();
        }
        if (null != ownedSkus) {
            ownedSkus.clear();
            ownedSkus = null;
        }
        if (null != logs) {
            logs.clear();
            logs = null;
        }
        if (null != subscriptionSkus) {
            subscriptionSkus.clear();
            subscriptionSkus = null;
        }
        ready = false;
        connecting = false;
    }

    static String getTag() {
        return TAG;
    }
    /**
     * Returns the same value it stored, so a caller can assign and use it in one expression.
     */
    static String setVerifiers(String value) {
        verifiers = value;
        return value;
    }
    /**
     * Posts an ErrorPostTask to the activity, so an activity must be attached before any error
     * path reaches here.
     */
    static void postError(int classification, String detailMessage) {
        activity.post(new ErrorPostTask(detailMessage, classification));
    }
    /**
     * The current time is passed as the first format argument and the message as the second,
     * formatted with the default locale and logged at error level whatever the message is.
     */
    static void logWithTimestamp(String message) {
        String messageFormat;
        messageFormat = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33);
        Logger.logError(TAG, String.format(Locale.getDefault(), messageFormat, currentTime(), message));
    }
    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * threads.
     */
    private static String currentTime() {
        Date now = new Date();
        return new SimpleDateFormat(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{})).format(now);
    }
    /**
     * The activity from batchClipboard is stored before any other check, so later calls can use it
     * even when Play services are unavailable; the cast throws ClassCastException if that activity
     * is not an associatedSem.
     */
    public static void initService() {
        Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
        activity = (associatedSem) batchClipboard.getActivity();
        if (null == activity) {
            Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return;
        }
        if (!playServicesAvailable) {
            postSetupError(-1, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
        } else {
            // Setup itself happens in ServiceInitTask on the UI thread, not on the calling thread.
            activity.runOnUiThread(new ServiceInitTask());
        }
    }
    // True while the time stored in the purchase data is still ahead of the device clock.
    static boolean offline(final JSONObject launchT1) {
        boolean server;
        String serverWallTime = launchT1.optString(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
        boolean monotonic=StringUtils.isBlank(serverWallTime);
        server = false;

        // A missing or blank field returns false, so data without a stored time never counts as
        // inside the window.
        if (monotonic) {
            return server;
        }
        long deviceTime = System.currentTimeMillis();
        // The same key is read again and parsed as milliseconds, then compared with the device
        // clock; for example, a device time of 1000 and a stored time of 2000 returns true, while
        // 3000 against 2000 returns false.
        long offlineWallTime = Long.parseLong(launchT1.optString(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{})));
        Logger.logError(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33) + deviceTime + StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}) + offlineWallTime);
        boolean mutableServer=deviceTime < offlineWallTime;
        return mutableServer;
    }
    /**
     * Appends a fixed suffix to the resolved device id, builds a directory path from that string,
     * and returns whatever CryptoUtils.decryptAsset yields for that path.
     */
    static String getDeviceId(Activity context) {
        return CryptoUtils.decryptAsset(context, CryptoUtils.buildDirectoryPath(DeviceIdUtils.resolveDeviceId(context) + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33)));
    }
    /**
     * Schedules a PurchaseVerifier through manager.runAsync with the current verifiers value; with
     * no manager it posts error code -1, and if scheduling throws it posts code -1 with the
     * exception message.
     */
    static void vdSaf(final associatedSem con, final Purchase originP, final String pid, final String oJ) {
        Logger.logError(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
        try {
            if (null != manager) {
                manager.runAsync(verifiers, new PurchaseVerifier(con, pid, originP, oJ));
            } else {
                postError(-1, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
            }
        } catch (Exception ex) {
            postError(-1, ex.getMessage());
            Logger.logError(TAG, ex.getMessage());
        }
    }
    /**
     * Parses the first argument as purchase JSON, rewrites one field with the result of
     * extractBaseValue, and builds a Purchase using the second argument as its signature. Any
     * parse or build failure is caught and reported through reportError with code -1, so the
     * declared JSONException does not escape from this body.
     */
    public static void handlePurchaseData(final String S1j, final String S2s) throws JSONException {
        if (!playServicesAvailable) {
            Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}));
            return;
        }
        if (null == activity) {
            Logger.logDebug(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
            return;
        }
        try {
            Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33) + S1j);
            Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33) + S2s);
            JSONObject jNinja = new JSONObject(S1j);
            String index = extractBaseValue(jNinja);
            Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}) + index);
            // The field is replaced before the Purchase is built because Purchase takes its data
            // from the JSON string passed to its constructor; editing afterwards would not reach
            // it.
            jNinja.put(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}), index);
            Purchase originP = new Purchase(jNinja.toString(), S2s);
            Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}) + originP.getProducts().toString());
            // A purchase with no products is reported as code -1 rather than passed on; otherwise
            // PurchaseHandler runs on the UI thread with both the Purchase and the edited JSON.
            if (originP.getProducts().size() == 0) {
                reportError(-1, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
            } else {
                activity.runOnUiThread(new PurchaseHandler(originP, jNinja));
            }
        } catch (Exception ex) {
            reportError(-1, ex.getMessage());
            Logger.logError(TAG, ex.getMessage());
        }
    }
    // Returns the field value cut off at its last separator, or the whole value when there is none.
    static String extractBaseValue(JSONObject input) {
        // optString returns an empty string for a missing key, so an absent field yields an empty
        // result. For a nine-character value whose last separator sits at index 5, the first five
        // characters are returned.
        String inputString = input.optString(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
        return inputString.lastIndexOf(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{})) > -1
                ? inputString.substring(0, inputString.lastIndexOf(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{})))
                : inputString;
    }
    /**
     * Only a SUCCESS result sets the shared flag; a later failure returns false but leaves a flag
     * set by an earlier success untouched.
     */
    public static boolean checkPlayServices(associatedSem context) {
        int availPlayService = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (availPlayService != ConnectionResult.SUCCESS) {
            Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return false;
        } else {
            Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            playServicesAvailable = true;
            return true;
        }
    }
    public static void connect() {
        if (null == activity) {
            Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return;
        }
        if (!playServicesAvailable) {
            // Returns before connecting is set, so a later call can try again once Play services
            // become available.
            postConnectError(-1, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return;
        }
        // A repeated call while connecting is still true only logs, until disconnect clears the
        // flag.
        if (connecting) {
            Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
        } else {
            connecting = true;
            Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            activity.runOnUiThread(new QueryPurchasesTask());
        }
    }
    static void postConnectFinished() {
        activity.post(new EndPrintTask());
    }
    static void arrayE() {
        activity.post(new InlineNamespaceTask());
    }
    /**
     * Clears methods before asking for in-app purchase history, so relaxLevel sees false until it
     * is set to true again.
     */
    static void queryPurchaseHistory(final associatedSem context) {
        methods = false;
        logWithTimestamp(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}));
        manager.queryInAppPurchaseHistory(context, new PurchaseHistoryListener());
    }
    static void querySubscriptionSkus(final associatedSem context) {
        subscriptionDetailsReady = false;
        logWithTimestamp(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
        manager.observeSubscriptions(context, new SubscriptionSkuDetailsListener());
    }
    static void queryInAppSkus(final associatedSem context) {
        inAppDetailsReady = false;
        manager.observeInApp(context, new InAppSkuDetailsListener());
    }
    static void attachActivity(final associatedSem context) {
        activity = context;
    }
    /**
     * When the manager accepts the subscription purchase query, PurchasesQueryListener handles the
     * result; when it returns false, iniSub falls back to the stored purchase at once.
     */
    static void querySubscriptionPurchases(final associatedSem con) {
        if (manager.querySubscriptionPurchases(con, new PurchasesQueryListener(con))) {
            return;
        }
        iniSub(con);
    }
    /**
     * A false return from startConnection posts error code -1; a true return leaves the outcome to
     * ConnectionStateListener.
     */
    static void startBillingConnection(final associatedSem context) {
        if (!manager.startConnection(context, new ConnectionStateListener())) {
            postError(-1, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}));
        }
    }
    static void postSkuDetails(final SkuDetails skuDetails) {
        activity.post(new SkuDetailsTask(skuDetails));
    }
    static void postPurchaseUpdate(final String productId, final String orderId, final String developerPayload) {
        activity.post(new ExportDebugTask(productId, orderId, developerPayload));
    }
    /**
     * Always returns false, so no activity result is consumed here whatever the request code.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent resultIn) {
        return false;
    }
    /**
     * Shares its activity and Play services checks with insertSensor; failures go through
     * insertHook with code -1, and success runs ProductPurchaseTask with the payload on the UI
     * thread.
     */
    public static void instantWrite(String payload) {
        if (null == activity) {
            Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return;
        }
        if (!playServicesAvailable) {
            insertHook(-1, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return;
        }
        Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
        activity.runOnUiThread(new ProductPurchaseTask(payload));
    }
    public static void insertSensor(String name) {
        if (null == activity) {
            Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return;
        }
        if (!playServicesAvailable) {
            insertHook(-1, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return;
        }
        Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
        // Registration runs in RegisterProductTask on the UI thread with the given name.
        activity.runOnUiThread(new RegisterProductTask(name));
    }
    static void postConnectError(int classification, String detailMessage) {
        activity.post(new ErrorTask(detailMessage, classification));
    }
    /**
     * Returns true as soon as ProductTask is scheduled, before any details arrive; false means
     * nothing was scheduled.
     */
    public static boolean queryProductDetails(String productId, String S2) {
        if (!playServicesAvailable) {
            Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}));
            return false;
        }
        if (null == activity) {
            Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
            return false;
        }
        Logger.logInfo(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}));
        activity.runOnUiThread(new ProductTask(productId));
        return true;
    }

    private static void postAcknowledged(final Purchase purchase) {
        activity.post(new PurchaseCallbackTask(purchase));
    }
    /**
     * Queries in-app purchases for the attached activity; a false return from the query only logs
     * a warning, and no error is posted.
     */
    private static void checkItem() {
        associatedSem context = activity;
        if (null == context) {
            Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            return;
        }

        if (!manager.queryInAppPurchasesForActivity(context, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                // The response is moved onto the UI thread before it reaches handlePurchases and
                // the log calls.
                efBinding.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reads efBinding.activity when the runnable runs rather than the captured
                        // context, so it uses whichever activity is attached at that moment.
                        efBinding.manager.handlePurchases(efBinding.manager.getActivityKey(efBinding.activity), StringDecryptor.decodeSeedFirst((byte) -28, new byte[]{}, new byte[]{}), purchases);
                        if (purchases.size() == 0) {
                            Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -28, new byte[]{}));
                        } else {
                            Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -28, new byte[]{}) + purchases.size() + StringDecryptor.decodeSeedFirst((byte) -28, new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        })) {
            Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
        }
    }

    static void reportHistoryRecord(final PurchaseHistoryRecord record) {
        postHistoryRecord(record);
    }
    /**
     * Loads a stored purchase string; a blank one sets check and lets relaxLevel decide whether to
     * report that nothing was found. Otherwise the field is rewritten as in handlePurchaseData and
     * a Purchase is built with an empty signature.
     */
    static void iniSub(final associatedSem con) {
        logWithTimestamp(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}));
        String data = BillingManager.loadProductId();
        if (!(StringUtils.isBlank(data))) {
            try {
                JSONObject jNinja = new JSONObject(data);
                String index = extractBaseValue(jNinja);
                jNinja.put(StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}), index);
                Logger.logError(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}) + jNinja.toString());
                final Purchase originP = new Purchase(jNinja.toString(), "");
                // While the stored time is still ahead of the clock, the products are recorded and
                // the purchase is posted through ast without verification; otherwise only the
                // first product id is sent to vdSaf.
                if (offline(jNinja)) {
                    purchasedProducts.addAll(originP.getProducts());
                    // ast receives the raw stored string, not the edited JSON.
                    ast(originP, data);
                } else {
                    Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}) + originP.getProducts().size());
                    if (originP.getProducts() == null || originP.getProducts().size() == 0) {
                        postError(-1, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
                    } else {
                        vdSaf(con, originP, originP.getProducts().get(0), originP.getOriginalJson());
                    }
                }
            } catch (final JSONException ex) {
                Logger.logError(TAG, ex.getMessage());
            }
        } else {
            check = true;
            relaxLevel();
        }
    }
    private static void postHistoryRecord(final PurchaseHistoryRecord record) {
        activity.post(new PurchaseHistoryTask(record));
    }
    static void reportError(int classification, String detailMessage) {
        activity.post(new StreamIdNotifyTask(detailMessage, classification));
    }
    /**
     * Shares the activity and Play services checks, then runs RefreshStateTask on the UI thread;
     * unlike the other entry points, a missing activity only logs.
     */
    public static void refreshState() {
        Logger.logInfo(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x33, new byte[]{}));
        if (null == activity) {
            Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) 0x33, new byte[]{}, new byte[]{}));
        } else {
            if (!playServicesAvailable) {
                postError(-1, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x33));
            } else {
                activity.runOnUiThread(new RefreshStateTask());
            }
        }
    }
    /**
     * Each error path has its own task type (ErrorPostTask, ErrorTask, StreamIdNotifyTask,
     * LogAndEscalateTask, LogAndNotifyTask), and all of them need an attached activity to post to.
     */
    static void insertHook(int classification, String detailMessage) {
        activity.post(new LogAndEscalateTask(detailMessage, classification));
    }
    static void ack(final Purchase purchase) {
        postAcknowledged(purchase);
    }
    static void postDialog(final int code, final String message) {
        activity.post(new DialogTask(message, code));
    }
    /**
     * Posts a SignedCallbackTask carrying both the Purchase and the JSON string passed in.
     */
    static void ast(final Purchase ip, final String oJ) {
        activity.post(new SignedCallbackTask(ip, oJ));
    }
    static void postSetupError(int classification, String detailMessage) {
        activity.post(new LogAndNotifyTask(detailMessage, classification));
    }

    /**
     * Declared native with no Java body; calling any of these before its native implementation is
     * loaded throws UnsatisfiedLinkError.
     */
    static native void callbackCandidate(String first, String second, String third, String fourth, String fifth);

    static native void coCrea();

    static native void comHandCandidate(int code, String message);

    static native void datagramByte(int code, String message);

    static native void desIdStream(int code, String message);

    static native void dialogContExplicit(int code, String message);

    static native void dotMetMutable(int code, String message);

    static native void endPrintInte();

    static native void escaFrameworkOverloaded(int code, String message);

    static native void exportDebugger(String first, String second, String third);

    static native void oveFlexSignal(String first, String second, String third, String fourth);

    static native void processInlineNamespace();
}
