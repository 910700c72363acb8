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
    private static BillingClient.Builder clientBuilder;
    private static final String TAG = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106);
    public static final String INAPP_TYPE = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{});
    public static final String SUBS_TYPE = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106);
    private static final String PURCHASE_STORE_KEY = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106);
    public static final String EMPTY_VALUE = StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{});
    public static final String PENDING_VALUE = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106);
    static boolean debugLogging = false;
    static List<String> inAppSkus = new ArrayList();
    static List<String> subscriptionSkus = new ArrayList();
    static List<BillingCallbacks> purchaseObservers = new ArrayList();
    private static Map<String, BillingCallbacks> observersByActivity = new HashMap();
    static boolean autoAcknowledge = true;
    static boolean autoConsume = true;
    static BillingClient billingClient = null;
    private static final BillingManager INSTANCE = new BillingManager();
    private PurchaseUpdateListener billingListener = new PurchaseUpdateListener(this);
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private BillingManager() {
    }

    public void querySkuDetails(Activity activity, @NonNull final List<String> skuList, @Nullable final List<String> skuList2) {
        if (billingClient == null) {
            return;
        }
        queryInAppPurchasesForActivity(activity, new OwnedPurchasesListener(this, activity, skuList, skuList2));
    }

    public void detach(Activity activity) {
        BillingClient.Builder builder = clientBuilder;
        if (builder != null) {
            builder.setListener(null);
        }
        unregisterObservers(activity);
    }

    public static boolean isBillingReady() {
        BillingClient billingClient2 = billingClient;
        return billingClient2 != null && billingClient2.isReady();
    }

    private void runWhenReady(String str, Runnable runnable) {
        if (ensureConnected(str)) {
            runnable.run();
        }
    }

    public void fetchSkuDetails(Activity activity, String str, String str2, SkuDetailsResponseListener skuDetailsResponseListener) {
        QuerySkuDetailsTask querySkuDetailsTask = new QuerySkuDetailsTask(this, str2, str, skuDetailsResponseListener);
        runWhenReady(getActivityKey(activity), querySkuDetailsTask);
    }

    final void consume(String str, Purchase purchase) {
        consumeInternal(str, purchase, null);
    }

    private boolean queryPurchasesIfReady(String str, String str2, PurchasesResponseListener purchasesResponseListener) {
        BillingClient billingClient2 = billingClient;
        if (billingClient2 == null) {
            Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
            return false;
        } else if (!billingClient2.isReady()) {
            ensureConnected(str);
            Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
            return false;
        } else {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(str2).build(), purchasesResponseListener);
            return true;
        }
    }

    public void consumePurchase(Activity activity, Purchase purchase) {
        consumeInternal(getActivityKey(activity), purchase, null);
    }

    private boolean queryPurchases(String str, String str2, PurchasesResponseListener purchasesResponseListener) {
        BillingClient billingClient2 = billingClient;
        if (billingClient2 == null) {
            Logger.logInfo(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}));
            return false;
        } else if (!billingClient2.isReady()) {
            ensureConnected(str);
            return false;
        } else {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(str2).build(), purchasesResponseListener);
            return true;
        }
    }

    public void consumeWithReason(Activity activity, Purchase purchase, @Nullable String str) {
        consumeInternal(getActivityKey(activity), purchase, str);
    }

    private boolean queryPurchaseHistory(String str, String str2) {
        if (isBillingReady()) {
            billingClient.queryPurchaseHistoryAsync(str2, new PurchaseHistoryListener(this, str));
            return true;
        }
        return false;
    }

    private boolean queryPurchaseHistoryAsync(String str, String str2, PurchaseHistoryResponseListener purchaseHistoryResponseListener) {
        if (isBillingReady()) {
            billingClient.queryPurchaseHistoryAsync(str2, purchaseHistoryResponseListener);
            return true;
        }
        return false;
    }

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

    public boolean hasInAppHistory(Activity activity) {
        return queryPurchaseHistory(getActivityKey(activity), INAPP_TYPE);
    }

    public boolean hasSubscriptionHistory(Activity activity) {
        return queryPurchaseHistory(getActivityKey(activity), SUBS_TYPE);
    }

    public boolean querySubscriptionsAsync(Activity activity, PurchasesResponseListener purchasesResponseListener) {
        return querySubscriptions(activity, purchasesResponseListener);
    }

    public void queryInAppSkus(Activity activity, @NonNull String... strArr) {
        if (billingClient == null) {
            return;
        }
        querySkuDetails(activity, Arrays.asList(strArr), null);
    }

    private void restorePurchasesWhenReady(String str, String str2) {
        runWhenReady(str, new SkuDetailsQueryTask(this, str, str2));
    }

    public void restoreSubscriptions(String str) {
        restorePurchasesWhenReady(str, SUBS_TYPE);
    }

    public void refreshSubscriptions(Activity activity) {
        restorePurchasesWhenReady(getActivityKey(activity), SUBS_TYPE);
    }

    public void refreshInAppPurchases(Activity activity) {
        restoreInAppPurchases(getActivityKey(activity));
    }

    final void restoreInAppPurchases(String str) {
        restorePurchasesWhenReady(str, INAPP_TYPE);
    }

    final boolean queryPurchasesAsyncForKey(String str, PurchasesResponseListener purchasesResponseListener) {
        return queryPurchases(str, INAPP_TYPE, purchasesResponseListener);
    }

    public void acknowledge(Activity activity, Purchase purchase) {
        acknowledgePurchase(getActivityKey(activity), purchase);
    }

    final void acknowledgePurchase(String str, Purchase purchase) {
        if (billingClient == null) {
            return;
        }
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgeListener(this, str, purchase));
    }

    public void purchaseInApp(Activity activity, String str) {
        startPurchase(activity, str, INAPP_TYPE);
    }

    public void subscribe(Activity activity, String str) {
        String activityKey = getActivityKey(activity);
        BillingClient billingClient2 = billingClient;
        if (billingClient2 == null) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
            return;
        }
        BillingResult isFeatureSupported = billingClient2.isFeatureSupported(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (-2 == isFeatureSupported.getResponseCode()) {
            for (BillingCallbacks billingCallbacks2 : purchaseObservers) {
                billingCallbacks2.onConnected(BillingEvent.TAG, billingCallbacks2.activityKey.equals(activityKey));
            }
            if (debugLogging) {
                logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106) + isFeatureSupported.getResponseCode() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106) + isFeatureSupported.getDebugMessage());
                return;
            }
            return;
        }
        startPurchase(activity, str, SUBS_TYPE);
    }

    public void resubscribe(Activity activity, Purchase purchase, String str) {
        String activityKey = getActivityKey(activity);
        if (billingClient == null) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
        } else if (ensureConnected(activityKey)) {
            this.billingListener.activityKey = activityKey;
            clientBuilder.setListener(this.billingListener);
            ArrayList arrayList = new ArrayList();
            arrayList.add(str);
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(arrayList).setType(SUBS_TYPE).build(), new SubscriptionUpgradeListener(this, purchase, activity));
        } else {
            for (BillingCallbacks billingCallbacks2 : purchaseObservers) {
                billingCallbacks2.onConnected(BillingEvent.TAG, billingCallbacks2.activityKey.equals(activityKey));
            }
        }
    }

    public String getInAppSku(int i) {
        if (i < 0 || i >= inAppSkus.size()) {
            return null;
        }
        return inAppSkus.get(i);
    }

    public int getInAppSkuIndex(String str) {
        return indexOfSku(str, INAPP_TYPE);
    }

    public String getSubscriptionSku(int i) {
        if (i < 0 || i >= subscriptionSkus.size()) {
            return null;
        }
        return subscriptionSkus.get(i);
    }

    public int getSubscriptionSkuIndex(String str) {
        return indexOfSku(str, SUBS_TYPE);
    }

    private int indexOfSku(String str, String str2) {
        int i = 0;
        if (str2.equals(INAPP_TYPE)) {
            for (String str3 : inAppSkus) {
                if (str3.equals(str)) {
                    return i;
                }
                i++;
            }
            return -1;
        } else if (str2.equals(SUBS_TYPE)) {
            for (String str4 : subscriptionSkus) {
                if (str4.equals(str)) {
                    return i;
                }
                i++;
            }
            return -1;
        } else {
            return -1;
        }
    }

    public boolean isConnected(Activity activity) {
        return ensureConnected(getActivityKey(activity));
    }

    public BillingManager initialize(Activity activity) {
        Map<String, String> loadStoredPurchases = loadStoredPurchases();
        for (String str : loadStoredPurchases.keySet()) {
            loadStoredPurchases.put(str, EMPTY_VALUE);
        }
        saveStoredPurchases(loadStoredPurchases);
        Logger.logInfo(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}));
        this.billingListener.activityKey = getActivityKey(activity);
        if (billingClient == null) {
            synchronized (INSTANCE) {
                BillingClient billingClient2 = billingClient;
                if (billingClient2 == null) {
                    clientBuilder = BillingClient.newBuilder(activity);
                    billingClient2 = clientBuilder.setListener(this.billingListener).enablePendingPurchases().build();
                    billingClient = billingClient2;
                } else {
                    clientBuilder.setListener(this.billingListener);
                }
            }
        } else {
            clientBuilder.setListener(this.billingListener);
        }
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

    public boolean startConnection(Activity activity, BillingClientStateListener listener) {
        if (billingClient == null) {
            return false;
        }
        billingClient.startConnection(listener);
        return true;
    }

    public BillingManager registerObserver(Activity activity, BillingCallbacks billingCallbacks) {
        billingCallbacks.activityKey = getActivityKey(activity);
        observersByActivity.put(getActivityKey(activity), billingCallbacks);
        for (int size = purchaseObservers.size() - 1; size >= 0; size--) {
            BillingCallbacks billingCallbacks2 = purchaseObservers.get(size);
            if (billingCallbacks2.activityKey.equals(billingCallbacks.activityKey)) {
                purchaseObservers.remove(billingCallbacks2);
            }
        }
        purchaseObservers.add(billingCallbacks);
        return this;
    }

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

    public void observeInApp(Activity activity, BillingCallbacks billingCallbacks) {
        addObserver(activity, INAPP_TYPE, billingCallbacks);
    }

    public void observeSubscriptions(Activity activity, BillingCallbacks billingCallbacks) {
        addObserver(activity, SUBS_TYPE, billingCallbacks);
    }

    public void addObserver(Activity activity, String str, BillingCallbacks billingCallbacks) {
        runWhenReady(getActivityKey(activity), new ListenerSkuDetailsQueryTask(this, billingCallbacks, str));
    }

    static void logDebug(String str) {
        if (debugLogging) {
            Logger.logInfo(TAG, str);
        }
    }

    private boolean ensureConnected(String str) {
        BillingClient billingClient2 = billingClient;
        if (billingClient2 == null) {
            logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}));
            return false;
        } else if (billingClient2.isReady()) {
            return true;
        } else {
            billingClient.startConnection(new BillingSetupListener(this, str));
            return false;
        }
    }

    public static List<String> loadSkuList(String str) {
        ArrayList arrayList = new ArrayList();
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return arrayList;
        }
        String string = section.getString(str, null);
        if (string == null) {
            return arrayList;
        }
        return (List) new Gson().fromJson(string, new StringListToken().getType());
    }

    public static void storeSkuList(String str, List<String> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return;
        }
        section.putString(str, new Gson().toJson(list));
    }

    public static boolean saveStoredPurchases(Map<String, String> map) {
        return storeMapInternal(PURCHASE_STORE_KEY, map);
    }

    public static boolean saveStoredSubscriptions(Map<String, String> map) {
        return storeMapInternal(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}), map);
    }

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

    public static void postVerification(Context context, String str, String str2, String str3, ResultCallback resultCallback) throws IOException {
        String format = String.format(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}), context.getPackageName(), str, str2, str3);
        Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + format);
        new ArrayMap();
        StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{});
        HttpUtil.getAsync(format, resultCallback);
    }

    public static void setInAppSkus(@Nullable String[] strArr) {
        if (strArr != null) {
            inAppSkus = Arrays.asList(strArr);
        }
    }

    public static void setSubscriptionSkus(@Nullable String[] strArr) {
        if (strArr != null) {
            subscriptionSkus = Arrays.asList(strArr);
        }
    }

    public static void setSkus(@Nullable String[] strArr, @Nullable String[] strArr2) {
        if (strArr != null) {
            inAppSkus = Arrays.asList(strArr);
        }
        if (strArr2 != null) {
            subscriptionSkus = Arrays.asList(strArr2);
        }
    }

    public static void setAutoAcknowledge(boolean z) {
        autoAcknowledge = z;
    }

    public static void setAutoConsume(boolean z) {
        autoConsume = z;
    }

    public static void setInAppSkuList(@Nullable List list) {
        if (list != null) {
            inAppSkus = list;
        }
    }

    public static void setSubscriptionSkuList(@Nullable List list) {
        if (list != null) {
            subscriptionSkus = list;
        }
    }

    public static void setSkuLists(@Nullable List list, @Nullable List list2) {
        if (list != null) {
            inAppSkus = list;
        }
        if (list2 != null) {
            subscriptionSkus = list2;
        }
    }

    public static void setDebugLogging(boolean z) {
        debugLogging = z;
    }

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

    public void handlePurchases(String str, String str2, List<Purchase> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Purchase purchase : list) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                boolean equals = billingCallbacks.activityKey.equals(str);
                boolean onPurchaseCheck = billingCallbacks.onPurchaseCheck(str2, purchase, equals);
                if (equals) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        // The observer handles the purchased item itself
                        if (autoConsume) {
                            billingCallbacks.onPurchaseAcknowledged(purchase);
                            continue;
                        }
                        if (str2.equals(INAPP_TYPE)) {
                            if (onPurchaseCheck) {
                                consume(str, purchase);
                                continue;
                            }
                            if (autoAcknowledge && !purchase.isAcknowledged()) {
                                acknowledgePurchase(str, purchase);
                            }
                            continue;
                        }
                        if (str2.equals(SUBS_TYPE) && autoAcknowledge && !purchase.isAcknowledged()) {
                            acknowledgePurchase(str, purchase);
                        }
                        continue;
                    }
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        HashMap<String, String> loadStoredPurchases = loadStoredPurchases();
                        loadStoredPurchases.put(purchase.getPurchaseToken(), PENDING_VALUE);
                        saveStoredPurchases(loadStoredPurchases);
                        Logger.logInfo(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}) + purchase.getSkus().toString());
                    }
                    logDebug(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                }
            }
        }
    }

    public void runAsync(String str, TokenCallback tokenCallback) {
        if (TextUtils.isEmpty(str)) {
            tokenCallback.onFail(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}));
            return;
        }
        this.executor.submit(new AccessTokenFetchTask(this, str, tokenCallback));
    }

    public static JSONObject mergeJson(JSONObject jSONObject, JSONObject jSONObject2) throws JSONException {
        Iterator<String> keys = jSONObject2.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            jSONObject.put(next, jSONObject2.optString(next));
        }
        return jSONObject;
    }

    private static HashMap<String, String> loadPurchaseMap(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        Activity activity = batchClipboard.getActivity();
        if (activity == null) {
            return hashMap;
        }
        ConfigSection section = RemoteConfig.getSection(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}));
        if (section == null) {
            return hashMap;
        }
        String string = section.getString(str, "");
        Logger.logInfo(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + string);
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        if (StringUtils.isBlank(string)) {
            return hashMap;
        }
        return (HashMap) gson.fromJson((JsonElement) jsonParser.parse(string).getAsJsonObject(), (Type) HashMap.class);
    }

    private static boolean storeMapInternal(String str, Map<String, String> map) {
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
            String json = new Gson().toJson(map);
            Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + json);
            z = section.putString(str, json);
        } catch (Exception unused) {
            Logger.logInfo(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106) + z);
        }
        return z;
    }

    private void startPurchase(Activity activity, final String str, final String str2) {
        String activityKey = getActivityKey(activity);
        if (billingClient == null) {
            for (BillingCallbacks billingCallbacks : purchaseObservers) {
                billingCallbacks.onConnected(BillingEvent.TAG, billingCallbacks.activityKey.equals(activityKey));
            }
        } else if (ensureConnected(activityKey)) {
            this.billingListener.activityKey = activityKey;
            clientBuilder.setListener(this.billingListener);
            ArrayList arrayList = new ArrayList();
            arrayList.add(str);
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(arrayList).setType(str2).build(), new SkuDetailsPurchaseListener(this, activity));
        } else {
            for (BillingCallbacks billingCallbacks2 : purchaseObservers) {
                billingCallbacks2.onConnected(BillingEvent.TAG, billingCallbacks2.activityKey.equals(activityKey));
            }
        }
    }

    private void consumeInternal(String str, Purchase purchase, @Nullable String str2) {
        if (billingClient == null) {
            return;
        }
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new ConsumeListener(this, str, purchase));
    }

    public String getActivityKey(Activity activity) {
        return activity.getLocalClassName();
    }

    public String getSkuType(String str) {
        logDebug(StringDecryptor.decodeSeedFirst((byte) -106, new byte[]{}, new byte[]{}) + str);
        logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -106, new byte[]{}) + inAppSkus);
        logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -106) + subscriptionSkus);
        if (inAppSkus.contains(str)) {
            return INAPP_TYPE;
        }
        if (subscriptionSkus.contains(str)) {
            return SUBS_TYPE;
        }
        return null;
    }

    public static void disconnect() {
        BillingClient billingClient2 = billingClient;
        if (billingClient2 == null || !billingClient2.isReady()) {
            return;
        }
        billingClient.endConnection();
        billingClient = null;
    }
}
