/*
 * Wraps one shared Google Play BillingClient behind a singleton and routes purchases, consumption,
 * acknowledgement, purchase queries and history queries through static shared state. The client
 * and its builder are created once in initialize under a lock on INSTANCE, and most operations
 * return early while billingClient is null, so initialize must run first. Operations that need a
 * ready client call ensureConnected, which only starts a reconnection when the client is not
 * ready; the request itself is dropped rather than queued. Results come back through listener
 * objects built with this manager and an activity key, and are then passed to BillingCallbacks
 * observers in purchaseObservers. Purchase tokens, SKU lists and a product id are persisted as
 * JSON strings in a RemoteConfig section.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.config.ConfigSection;
import velviTra.destroyCreate.http.HttpUtil;
import velviTra.destroyCreate.http.ResultCallback;
import velviTra.destroyCreate.device.info.StringUtils;
import velviTra.destroyCreate.device.info.Logger;

@SuppressLint("NamingConventionWarning")
public class BillingManager {
    /**
     * Kept after build so later calls can call setListener on it again; it stays null until
     * initialize creates the client, which is why detach checks it.
     */
    private static BillingClient.Builder clientBuilder;
    /**
     * Every string constant here is produced by StringDecryptor when the class loads; INAPP_TYPE
     * and SUBS_TYPE are the product types passed to the billing client and used to pick between
     * the two SKU lists.
     */
    private static final String TAG = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106);
    public static final String INAPP_TYPE = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{});
    public static final String SUBS_TYPE = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106);
    private static final String PURCHASE_STORE_KEY = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106);
    public static final String EMPTY_VALUE = StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{});
    public static final String PENDING_VALUE = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106);
    static boolean debugLogging = false;
    /**
     * Replaced wholesale by the setters below, so list order decides the indices returned by
     * getInAppSku, getSubscriptionSku and indexOfSku.
     */
    static List<String> inAppSkus = new ArrayList();
    static List<String> subscriptionSkus = new ArrayList();
    /**
     * Each observer carries the activityKey it was registered with; events are sent to every
     * observer, together with a flag that is true only for observers of the activity that caused
     * the event.
     */
    static List<BillingCallbacks> purchaseObservers = new ArrayList();
    /**
     * Holds the last observer registered per activity key; written by registerObserver and cleared
     * by unregisterObservers.
     */
    private static Map<String, BillingCallbacks> observersByActivity = new HashMap();
    /**
     * Both flags are read only in handlePurchases; autoConsume takes precedence there, so
     * autoAcknowledge matters only when autoConsume is false.
     */
    static boolean autoAcknowledge = true;
    static boolean autoConsume = true;
    /**
     * Null until initialize runs and set back to null by disconnect; most methods read it into a
     * local first and bail out on null.
     */
    static BillingClient billingClient = null;
    private static final BillingManager INSTANCE = new BillingManager();
    /**
     * One listener instance shared by all purchase flows; its activityKey field is overwritten
     * before each flow so results are tied to the activity that started the latest one.
     */
    private PurchaseUpdateListener billingListener = new PurchaseUpdateListener(this);
    /**
     * A single thread runs runAsync tasks one at a time, in the order they were submitted.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Private so the only instance is INSTANCE, obtained through getInstance.
     */
    private BillingManager() {
    }

    /**
     * Does not query SKU details directly: it first queries owned in-app purchases and hands the
     * SKU list and offer tokens to OwnedPurchasesListener; if the client is not ready the query
     * returns false and the request is dropped.
     */
    public void querySkuDetails(Activity activity, @NonNull final List<String> skuList, @Nullable final List<String> offerTokens) {
        if (billingClient == null) {
            return;
        }
        queryInAppPurchasesForActivity(activity, new OwnedPurchasesListener(this, activity, skuList, offerTokens));
    }

    /**
     * Clears the builder's listener and removes this activity's observers; the client itself stays
     * connected.
     */
    public void detach(Activity activity) {
        BillingClient.Builder builder = clientBuilder;
        if (builder != null) {
            builder.setListener(null);
        }
        unregisterObservers(activity);
    }

    public static boolean isBillingReady() {
        BillingClient client = billingClient;
        return client != null && client.isReady();
    }

    /**
     * Runs the task synchronously only when the client is already ready; otherwise ensureConnected
     * starts a connection and the task is discarded, not retried later.
     */
    private void runWhenReady(String activityKey, Runnable runnable) {
        if (ensureConnected(activityKey)) {
            runnable.run();
        }
    }

    /**
     * The SKU lookup itself happens in QuerySkuDetailsTask, which is run only if the client is
     * ready at this moment.
     */
    public void fetchSkuDetails(Activity activity, String skuType, String sku, SkuDetailsResponseListener skuDetailsResponseListener) {
        runWhenReady(getActivityKey(activity), new QuerySkuDetailsTask(this, sku, skuType, skuDetailsResponseListener));
    }

    final void consume(String activityKey, Purchase purchase) {
        consumeInternal(activityKey, purchase, null);
    }

    /**
     * Same as queryPurchases except that it also logs when the client exists but is not ready;
     * both start a reconnection in that case and return false.
     */
    private boolean queryPurchasesIfReady(String activityKey, String skuType, PurchasesResponseListener purchasesResponseListener) {
        BillingClient client = billingClient;
        if (client == null) {
            Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
            return false;
        } else if (!client.isReady()) {
            ensureConnected(activityKey);
            Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
            return false;
        } else {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), purchasesResponseListener);
            return true;
        }
    }

    public void consumePurchase(Activity activity, Purchase purchase) {
        consumeInternal(getActivityKey(activity), purchase, null);
    }

    private boolean queryPurchases(String activityKey, String skuType, PurchasesResponseListener purchasesResponseListener) {
        BillingClient client = billingClient;
        if (client == null) {
            Logger.logInfo(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}));
            return false;
        } else if (!client.isReady()) {
            ensureConnected(activityKey);
            return false;
        } else {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), purchasesResponseListener);
            return true;
        }
    }

    public void consumeWithReason(Activity activity, Purchase purchase, @Nullable String reason) {
        consumeInternal(getActivityKey(activity), purchase, reason);
    }

    /**
     * Unlike queryPurchases, the history queries never start a reconnection; they just return
     * false when the client is missing or not ready.
     */
    private boolean queryPurchaseHistory(String activityKey, String skuType) {
        if (isBillingReady()) {
            billingClient.queryPurchaseHistoryAsync(skuType, new PurchaseHistoryListener(this, activityKey));
            return true;
        }
        return false;
    }

    private boolean queryPurchaseHistoryAsync(String activityKey, String skuType, PurchaseHistoryResponseListener purchaseHistoryResponseListener) {
        if (isBillingReady()) {
            billingClient.queryPurchaseHistoryAsync(skuType, purchaseHistoryResponseListener);
            return true;
        }
        return false;
    }

    /**
     * The boolean only says whether the query was issued, not whether any purchase was found;
     * results arrive later in the listener.
     */
    public boolean queryInAppPurchasesForActivity(Activity activity, PurchasesResponseListener purchasesResponseListener) {
        return queryPurchases(getActivityKey(activity), INAPP_TYPE, purchasesResponseListener);
    }

    public boolean queryInAppPurchasesWhenReady(Activity activity, PurchasesResponseListener purchasesResponseListener) {
        return queryPurchasesIfReady(getActivityKey(activity), INAPP_TYPE, purchasesResponseListener);
    }

    public boolean querySubscriptionPurchases(Activity activity, PurchasesResponseListener purchasesResponseListener) {
        return queryPurchasesIfReady(getActivityKey(activity), SUBS_TYPE, purchasesResponseListener);
    }

    public boolean querySubscriptions(Activity activity, PurchasesResponseListener purchasesResponseListener) {
        return queryPurchases(getActivityKey(activity), SUBS_TYPE, purchasesResponseListener);
    }

    public boolean queryInAppPurchaseHistory(Activity activity, PurchaseHistoryResponseListener purchaseHistoryResponseListener) {
        return queryPurchaseHistoryAsync(getActivityKey(activity), INAPP_TYPE, purchaseHistoryResponseListener);
    }

    public boolean querySubscriptionPurchaseHistory(Activity activity, PurchaseHistoryResponseListener purchaseHistoryResponseListener) {
        return queryPurchaseHistoryAsync(getActivityKey(activity), SUBS_TYPE, purchaseHistoryResponseListener);
    }

    /**
     * Returns whether a history query was issued, not whether history exists; the records go to
     * PurchaseHistoryListener with this activity's key.
     */
    public boolean hasInAppHistory(Activity activity) {
        return queryPurchaseHistory(getActivityKey(activity), INAPP_TYPE);
    }

    public boolean hasSubscriptionHistory(Activity activity) {
        return queryPurchaseHistory(getActivityKey(activity), SUBS_TYPE);
    }

    /**
     * Behaves exactly like querySubscriptions.
     */
    public boolean querySubscriptionsAsync(Activity activity, PurchasesResponseListener purchasesResponseListener) {
        return querySubscriptions(activity, purchasesResponseListener);
    }

    /**
     * The varargs array becomes a fixed-size list, and no offer tokens are passed.
     */
    public void queryInAppSkus(Activity activity, @NonNull String... skus) {
        if (billingClient == null) {
            return;
        }
        querySkuDetails(activity, Arrays.asList(skus), null);
    }

    /**
     * SkuDetailsQueryTask receives both the key and the product type and runs only if the client
     * is ready right now.
     */
    private void restorePurchasesWhenReady(String activityKey, String skuType) {
        runWhenReady(activityKey, new SkuDetailsQueryTask(this, activityKey, skuType));
    }

    public void restoreSubscriptions(String activityKey) {
        restorePurchasesWhenReady(activityKey, SUBS_TYPE);
    }

    public void refreshSubscriptions(Activity activity) {
        restorePurchasesWhenReady(getActivityKey(activity), SUBS_TYPE);
    }

    public void refreshInAppPurchases(Activity activity) {
        restoreInAppPurchases(getActivityKey(activity));
    }

    final void restoreInAppPurchases(String activityKey) {
        restorePurchasesWhenReady(activityKey, INAPP_TYPE);
    }

    /**
     * Takes the activity key directly instead of an Activity, so initialize can query owned in-app
     * purchases for the key it already computed.
     */
    final boolean queryPurchasesAsyncForKey(String activityKey, PurchasesResponseListener purchasesResponseListener) {
        return queryPurchases(activityKey, INAPP_TYPE, purchasesResponseListener);
    }

    public void acknowledge(Activity activity, Purchase purchase) {
        acknowledgePurchase(getActivityKey(activity), purchase);
    }

    /**
     * Unlike the query methods, this does not check readiness first; the outcome is reported to
     * AcknowledgeListener together with the key and the purchase.
     */
    final void acknowledgePurchase(String activityKey, Purchase purchase) {
        if (billingClient == null) {
            return;
        }
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgeListener(this, activityKey, purchase));
    }

    public void purchaseInApp(Activity activity, String sku) {
        startPurchase(activity, sku, INAPP_TYPE);
    }

    /**
     * Subscriptions get an extra feature-support check before the common purchase flow in
     * startPurchase; a missing client notifies observers instead.
     */
    public void subscribe(Activity activity, String sku) {
        String activityKey = getActivityKey(activity);
        BillingClient client = billingClient;
        if (client == null) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                // Each observer is told through onConnected with BillingEvent.TAG, and only
                // observers of the calling activity get true as the second argument.
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
            return;
        }
        BillingResult isFeatureSupported = client.isFeatureSupported(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        // In the Play Billing library -2 is the FEATURE_NOT_SUPPORTED response code; observers are
        // notified and the purchase flow is not started.
        if (-2 == isFeatureSupported.getResponseCode()) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
            if (debugLogging) {
                logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106) + isFeatureSupported.getResponseCode() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106) + isFeatureSupported.getDebugMessage());
                return;
            }
            return;
        }
        startPurchase(activity, sku, SUBS_TYPE);
    }

    /**
     * Follows the same steps as startPurchase with SUBS_TYPE, but SubscriptionUpgradeListener also
     * receives the purchase being replaced, so the existing subscription travels with the lookup
     * of the new SKU.
     */
    public void resubscribe(Activity activity, Purchase purchase, String sku) {
        String activityKey = getActivityKey(activity);
        if (billingClient == null) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
        } else if (ensureConnected(activityKey)) {
            // The key must be set before the listener is attached so purchase updates from this
            // flow are attributed to this activity.
            this.billingListener.activityKey = activityKey;
            clientBuilder.setListener(this.billingListener);
            ArrayList skuList = new ArrayList();
            skuList.add(sku);
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType(SUBS_TYPE).build(), new SubscriptionUpgradeListener(this, purchase, activity));
        } else {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
        }
    }

    /**
     * Out-of-range indices give null instead of throwing; with three SKUs, index 3 or -1 returns
     * null.
     */
    public String getInAppSku(int index) {
        if (index < 0 || index >= inAppSkus.size()) {
            return null;
        }
        return inAppSkus.get(index);
    }

    public int getInAppSkuIndex(String sku) {
        return indexOfSku(sku, INAPP_TYPE);
    }

    public String getSubscriptionSku(int index) {
        if (index < 0 || index >= subscriptionSkus.size()) {
            return null;
        }
        return subscriptionSkus.get(index);
    }

    public int getSubscriptionSkuIndex(String sku) {
        return indexOfSku(sku, SUBS_TYPE);
    }

    /**
     * Linear scan that returns the first match; with inAppSkus ["a", "b"], indexOfSku("b",
     * INAPP_TYPE) returns 1, and an absent SKU or any type other than the two constants returns
     * -1.
     */
    private int indexOfSku(String sku, String skuType) {
        int i = 0;
        if (skuType.equals(INAPP_TYPE)) {
            for (String candidate : inAppSkus) {
                if (candidate.equals(sku)) {
                    return i;
                }
                i++;
            }
            return -1;
        } else if (skuType.equals(SUBS_TYPE)) {
            for (String candidate : subscriptionSkus) {
                if (candidate.equals(sku)) {
                    return i;
                }
                i++;
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Not a pure check: when the client exists but is not ready, this starts a connection and
     * still returns false.
     */
    public boolean isConnected(Activity activity) {
        return ensureConnected(getActivityKey(activity));
    }

    /**
     * Every stored purchase token is first reset to EMPTY_VALUE, so pending markers written by
     * handlePurchases do not survive a new initialize.
     */
    public BillingManager initialize(Activity activity) {
        Map<String, String> storedPurchases = loadStoredPurchases();
        // Putting an existing key does not structurally modify a HashMap, so updating values while
        // iterating keySet does not throw.
        for (String token : storedPurchases.keySet()) {
            storedPurchases.put(token, EMPTY_VALUE);
        }
        saveStoredPurchases(storedPurchases);
        Logger.logInfo(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}));
        this.billingListener.activityKey = getActivityKey(activity);
        // Double-checked creation: the unlocked null check avoids taking the lock on later calls,
        // and the second check inside the lock stops two threads from building two clients.
        if (billingClient == null) {
            synchronized (INSTANCE) {
                BillingClient client = billingClient;
                if (client == null) {
                    clientBuilder = BillingClient.newBuilder(activity);
                    client = clientBuilder.setListener(this.billingListener).enablePendingPurchases().build();
                    billingClient = client;
                } else {
                    clientBuilder.setListener(this.billingListener);
                }
            }
        } else {
            clientBuilder.setListener(this.billingListener);
        }
        // The restore and query calls run only if the client is already ready; on a first call the
        // client was just built, so isConnected only starts the connection and these three calls
        // are skipped here.
        BillingManager billingManager = INSTANCE;
        synchronized (billingManager) {
            if (billingManager.isConnected(activity)) {
                billingManager.restoreInAppPurchases(getActivityKey(activity));
                billingManager.restoreSubscriptions(getActivityKey(activity));
                billingManager.queryPurchasesAsyncForKey(getActivityKey(activity), new PurchasesResponseHandler(this, activity));
            }
        }
        return billingManager;
    }

    /**
     * Lets the caller supply its own state listener instead of BillingSetupListener; returns false
     * only when initialize has not created the client.
     */
    public boolean startConnection(Activity activity, BillingClientStateListener listener) {
        if (billingClient == null) {
            return false;
        }
        billingClient.startConnection(listener);
        return true;
    }

    /**
     * The observer is stamped with the activity key, and any older observer for that key is
     * removed, so purchaseObservers holds at most one observer per key added here, with the new
     * one last.
     */
    public BillingManager registerObserver(Activity activity, BillingCallbacks billingCallbacks) {
        billingCallbacks.activityKey = getActivityKey(activity);
        observersByActivity.put(getActivityKey(activity), billingCallbacks);
        // Iterating backwards keeps the remaining indices valid while elements are removed.
        for (int size = purchaseObservers.size() - 1; size >= 0; size--) {
            BillingCallbacks existing = purchaseObservers.get(size);
            if (existing.activityKey.equals(billingCallbacks.activityKey)) {
                purchaseObservers.remove(existing);
            }
        }
        purchaseObservers.add(billingCallbacks);
        return this;
    }

    /**
     * The backwards loop removes every observer with this activity's key, not just the first.
     */
    public void unregisterObservers(Activity activity) {
        String activityKey = getActivityKey(activity);
        for (int size = purchaseObservers.size() - 1; size >= 0; size--) {
            BillingCallbacks billingCallbacks = purchaseObservers.get(size);
            if (billingCallbacks.activityKey.equals(activityKey)) {
                removeObserver(billingCallbacks);
                observersByActivity.remove(activityKey);
            }
        }
    }

    public void removeObserver(BillingCallbacks billingCallbacks) {
        purchaseObservers.remove(billingCallbacks);
    }

    /**
     * Observers passed here are not added to purchaseObservers; they are handed only to the
     * SKU-detail task.
     */
    public void observeInApp(Activity activity, BillingCallbacks billingCallbacks) {
        addObserver(activity, INAPP_TYPE, billingCallbacks);
    }

    public void observeSubscriptions(Activity activity, BillingCallbacks billingCallbacks) {
        addObserver(activity, SUBS_TYPE, billingCallbacks);
    }

    /**
     * The type string goes to ListenerSkuDetailsQueryTask with the callbacks, and the task runs
     * only if the client is ready now.
     */
    public void addObserver(Activity activity, String str, BillingCallbacks billingCallbacks) {
        runWhenReady(getActivityKey(activity), new ListenerSkuDetailsQueryTask(this, billingCallbacks, str));
    }

    static void logDebug(String message) {
        if (debugLogging) {
            Logger.logInfo(TAG, message);
        }
    }

    /**
     * Returns true only when the client is ready; otherwise it starts a connection whose result
     * goes to BillingSetupListener with this key, and returns false even if that connection later
     * succeeds.
     */
    private boolean ensureConnected(String activityKey) {
        BillingClient client = billingClient;
        if (client == null) {
            logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}));
            return false;
        } else if (client.isReady()) {
            return true;
        } else {
            billingClient.startConnection(new BillingSetupListener(this, activityKey));
            return false;
        }
    }

    /**
     * A missing section or key gives an empty list; otherwise the stored JSON is parsed into a
     * list of strings with the type from StringListToken.
     */
    public static List<String> loadSkuList(String key) {
        ArrayList skus = new ArrayList();
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return skus;
        }
        String json = section.getString(key, null);
        if (json == null) {
            return skus;
        }
        return (List) new Gson().fromJson(json, new StringListToken().getType());
    }

    /**
     * Null or empty lists are ignored, so a stored list cannot be cleared through this method.
     */
    public static void storeSkuList(String key, List<String> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return;
        }
        section.putString(key, new Gson().toJson(list));
    }

    public static boolean saveStoredPurchases(Map<String, String> map) {
        return storeMapInternal(PURCHASE_STORE_KEY, map);
    }

    public static boolean saveStoredSubscriptions(Map<String, String> map) {
        return storeMapInternal(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}), map);
    }

    /**
     * Needs a current activity from batchClipboard and the config section; the result is whatever
     * putString reports, and false when an exception is caught because z is assigned only on
     * success.
     */
    public static boolean saveProductId(String str) {
        Activity activity = batchClipboard.getActivity();
        boolean z = false;
        if (activity == null) {
            return false;
        }
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return false;
        }
        try {
            Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}) + str);
            z = section.putString(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106), str);
        } catch (Exception unused) {
            Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + z);
        }
        return z;
    }

    /**
     * Returns an empty string, not null, when there is no activity, no section or no stored value.
     */
    public static String loadProductId() {
        new HashMap();
        Activity activity = batchClipboard.getActivity();
        if (activity == null) {
            return "";
        }
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return "";
        }
        String string = section.getString(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106), "");
        Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + string);
        return string;
    }

    /**
     * Fills a format template with the package name and the three arguments to build a request
     * URL, then sends an asynchronous GET whose outcome goes to resultCallback.
     */
    public static void postVerification(Context context, String str, String str2, String str3, ResultCallback resultCallback) throws IOException {
        String format = String.format(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}), context.getPackageName(), str, str2, str3);
        Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + format);
        new ArrayMap();
        StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{});
        HttpUtil.getAsync(format, resultCallback);
    }

    /**
     * Null arrays are ignored; Arrays.asList gives a fixed-size list backed by the caller's array,
     * so later writes to that array change the SKU list.
     */
    public static void setInAppSkus(@Nullable String[] skus) {
        if (skus != null) {
            inAppSkus = Arrays.asList(skus);
        }
    }

    public static void setSubscriptionSkus(@Nullable String[] skus) {
        if (skus != null) {
            subscriptionSkus = Arrays.asList(skus);
        }
    }

    public static void setSkus(@Nullable String[] inApp, @Nullable String[] subscriptions) {
        if (inApp != null) {
            inAppSkus = Arrays.asList(inApp);
        }
        if (subscriptions != null) {
            subscriptionSkus = Arrays.asList(subscriptions);
        }
    }

    public static void setAutoAcknowledge(boolean enabled) {
        autoAcknowledge = enabled;
    }

    public static void setAutoConsume(boolean enabled) {
        autoConsume = enabled;
    }

    /**
     * The caller's list object is stored as is, so later changes to it by the caller show up here.
     */
    public static void setInAppSkuList(@Nullable List skus) {
        if (skus != null) {
            inAppSkus = skus;
        }
    }

    public static void setSubscriptionSkuList(@Nullable List skus) {
        if (skus != null) {
            subscriptionSkus = skus;
        }
    }

    public static void setSkuLists(@Nullable List inApp, @Nullable List subscriptions) {
        if (inApp != null) {
            inAppSkus = inApp;
        }
        if (subscriptions != null) {
            subscriptionSkus = subscriptions;
        }
    }

    public static void setDebugLogging(boolean enabled) {
        debugLogging = enabled;
    }

    /**
     * Returns an empty map when nothing is stored or no activity or section is available.
     */
    public static HashMap<String, String> loadStoredPurchases() {
        return loadPurchaseMap(PURCHASE_STORE_KEY);
    }

    public static HashMap<String, String> loadStoredSubscriptions() {
        return loadPurchaseMap(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
    }

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    public static BillingClient getClient() {
        return billingClient;
    }

    /**
     * For every purchase, each observer is asked through onPurchaseCheck, but only observers of
     * the current activity go on to consume, acknowledge or record it; the boolean returned by
     * onPurchaseCheck decides whether an in-app purchase is consumed.
     */
    public void handlePurchases(String activityKey, String skuType, List<Purchase> purchases) {
        if (purchases == null || purchases.isEmpty()) {
            return;
        }
        for (Purchase purchase : purchases) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                boolean isCurrentActivity = billingCallbacks.activityKey.equals(activityKey);
                boolean shouldConsume = billingCallbacks.onPurchaseCheck(skuType, purchase, isCurrentActivity);
                if (isCurrentActivity) {
                    // Example: with autoConsume false and autoAcknowledge true, an unacknowledged
                    // in-app purchase whose check returned false is acknowledged, while one whose
                    // check returned true is consumed instead.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        // The observer handles the purchased item itself
                        if (autoConsume) {
                            billingCallbacks.onPurchaseAcknowledged(purchase);
                            continue;
                        }
                        if (skuType.equals(INAPP_TYPE)) {
                            if (shouldConsume) {
                                consume(activityKey, purchase);
                                continue;
                            }
                            if (autoAcknowledge && !purchase.isAcknowledged()) {
                                acknowledgePurchase(activityKey, purchase);
                            }
                            continue;
                        }
                        if (skuType.equals(SUBS_TYPE) && autoAcknowledge && !purchase.isAcknowledged()) {
                            acknowledgePurchase(activityKey, purchase);
                        }
                        continue;
                    }
                    // The stored map is reloaded, updated and saved for each pending purchase, so
                    // the token is marked with PENDING_VALUE in persistent storage.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        HashMap<String, String> storedPurchases = loadStoredPurchases();
                        storedPurchases.put(purchase.getPurchaseToken(), PENDING_VALUE);
                        saveStoredPurchases(storedPurchases);
                        Logger.logInfo(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}) + purchase.getSkus().toString());
                    }
                    logDebug(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                }
            }
        }
    }

    /**
     * An empty or null string fails at once through onFail on the calling thread; otherwise
     * AccessTokenFetchTask runs on the single-thread executor.
     */
    public void runAsync(String str, TokenCallback tokenCallback) {
        if (TextUtils.isEmpty(str)) {
            tokenCallback.onFail(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}));
            return;
        }
        this.executor.submit(new AccessTokenFetchTask(this, str, tokenCallback));
    }

    /**
     * Copies every key of source into target, overwriting existing keys; optString turns each
     * value into a string, so nested objects and numbers become text, and target is changed in
     * place and returned.
     */
    public static JSONObject mergeJson(JSONObject target, JSONObject source) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, source.optString(key));
        }
        return target;
    }

    /**
     * Returns an empty map when there is no activity, no config section or a blank stored value;
     * otherwise the JSON must be an object, since getAsJsonObject throws for any other kind of
     * JSON.
     */
    private static HashMap<String, String> loadPurchaseMap(String key) {
        HashMap<String, String> hashMap = new HashMap<>();
        Activity activity = batchClipboard.getActivity();
        if (activity == null) {
            return hashMap;
        }
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return hashMap;
        }
        String json = section.getString(key, "");
        Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + json);
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        if (StringUtils.isBlank(json)) {
            return hashMap;
        }
        return (HashMap) gson.fromJson((JsonElement) jsonParser.parse(json).getAsJsonObject(), (Type) HashMap.class);
    }

    /**
     * Returns false when there is no activity or section, or when serializing or writing throws;
     * otherwise it returns the result of putString.
     */
    private static boolean storeMapInternal(String key, Map<String, String> map) {
        Activity activity = batchClipboard.getActivity();
        boolean saved = false;
        if (activity == null) {
            return false;
        }
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return false;
        }
        try {
            String json = new Gson().toJson(map);
            Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + json);
            saved = section.putString(key, json);
        } catch (Exception unused) {
            Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106) + saved);
        }
        return saved;
    }

    /**
     * The SKU is looked up first, and SkuDetailsPurchaseListener receives the details and the
     * activity for the purchase step; a missing or not-ready client leads to an onConnected
     * notification instead.
     */
    private void startPurchase(Activity activity, final String sku, final String skuType) {
        String activityKey = getActivityKey(activity);
        if (billingClient == null) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
        } else if (ensureConnected(activityKey)) {
            this.billingListener.activityKey = activityKey;
            clientBuilder.setListener(this.billingListener);
            ArrayList skuList = new ArrayList();
            skuList.add(sku);
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build(), new SkuDetailsPurchaseListener(this, activity));
        } else {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
        }
    }

    /**
     * The reason argument is not passed on; the result of consumeAsync goes to ConsumeListener
     * together with the key and the purchase.
     */
    private void consumeInternal(String activityKey, Purchase purchase, @Nullable String reason) {
        if (billingClient == null) {
            return;
        }
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new ConsumeListener(this, activityKey, purchase));
    }

    /**
     * The local class name is the key, so two instances of the same activity class share it, and
     * registering from one replaces the other's observer.
     */
    public String getActivityKey(Activity activity) {
        return activity.getLocalClassName();
    }

    /**
     * In-app SKUs are checked first, so a SKU in both lists reports INAPP_TYPE; a SKU in neither
     * list gives null.
     */
    public String getSkuType(String sku) {
        logDebug(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + sku);
        logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}) + inAppSkus);
        logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106) + subscriptionSkus);
        if (inAppSkus.contains(sku)) {
            return INAPP_TYPE;
        }
        if (subscriptionSkus.contains(sku)) {
            return SUBS_TYPE;
        }
        return null;
    }

    /**
     * Ends and drops the client only when it is ready; a client that is not ready is kept, and the
     * builder is never cleared, so initialize must run again after a disconnect before most calls
     * work.
     */
    public static void disconnect() {
        BillingClient client = billingClient;
        if (client == null || !client.isReady()) {
            return;
        }
        billingClient.endConnection();
        billingClient = null;
    }
}
