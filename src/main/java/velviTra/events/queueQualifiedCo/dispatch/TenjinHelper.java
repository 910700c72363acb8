/*
 * Wraps the TenjinSDK attribution and analytics client behind static methods that share one lazily
 * built SDK instance, the user id and a few timers. init must run first: it loads the API key and
 * enabled flag from AppConfig, and it registers the bridge handlers and EventBus consumers that
 * call back into this class. On each foreground, onForeground connects the SDK, may start a
 * one-time attribution request, and updates a persisted day counter that can fire a one-off launch
 * event. trackLaunchCount keeps a separate launch counter that fires day and retention events on
 * the third launch. Events and transactions go out only when getSdk can build an instance and the
 * matching config switch or feature flag allows them.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.tenjin.android.TenjinSDK;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.geBa.queueQualifiedCo.assText.UserIdProvider;
import velviTra.ui.queueQualifiedCo.AppConfig;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;

public class TenjinHelper {

    private static final String LOG_TAG = StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{});
    private static final int MAX_ATTEMPTS = 1000;
    private static long attributionRequestTime = 0;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; isSdkReady uses it as the first-day window.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * Kept in step with the SDK by getSdk and setCustomerUserId; isSdkReady treats an empty value
     * as not ready.
     */
    private static String customerUserId = "";

    /**
     * Set from AppConfig in init, but isSdkReady recomputes and overwrites it on every call.
     */
    private static boolean sdkEnabled = false;
    /**
     * Read by getSdk when the instance is first created, so it must be loaded by init before any
     * SDK call.
     */
    public static String apiKey = "";


    public static final String launchEventSwitchKey = StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{});

    public static final String dayEventSwitchKey = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{});
    public static final String retentionEventSwitchKey = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{});
    public static final String prefKeyAttribution = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{});
    public static final String transactionSwitchKey = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96);
    public static final String logTagAttribution = StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{});

    public static final String eventNameLaunch = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96);
    public static final String eventNameDay = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{});
    public static final String eventNameRetention = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96);
    public static final String prefKeyLaunchCount = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{});

    public static final String logTagInit = StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{});

    public static final String prefKeyUser = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96);

    public static final String eventNameTransaction = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{});

    public static final String logTagEvent = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{});
    public static final String prefKeyLaunchDate = StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{});
    public static final String prefKeyRetention = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96);
    public static final String prefKeyDayCount = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{});
    public static final String prefKeyEnabled = StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{});


    public static void onActivityResumed(Activity activity) {
    }

    /**
     * Used both as the delay before ActivityRunnable is posted and as the minimum gap since
     * lastAttributionTime for a new attribution call.
     */
    private static long attributionDelayMillis = 5000;
    public static TenjinSDK sdkInstance = null;
    static boolean initialized = false;
    static long lastAttributionTime = 0;

    // Lazily creates the SDK instance once an activity is available.
    static TenjinSDK getSdk() {
        // The cached instance is returned without checking for an activity, so only the first
        // successful call needs one.
        if (TenjinHelper.sdkInstance != null) {
            return TenjinHelper.sdkInstance;
        }
        // With no current activity nothing is cached, and the next call tries again.
        Activity activity = batchClipboard.getActivity();
        if (activity == null) {
            return null;
        }
        try {
           // The instance is stored before it is configured. If a later step throws, the field
           // keeps this value and later calls return it without repeating the configuration.
           TenjinHelper.sdkInstance      = TenjinSDK.getInstance(activity, TenjinHelper.apiKey);
            TenjinHelper.sdkInstance.appendAppSubversion(AppConfig.getAppSubversion());
            TenjinHelper.sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            // The assignment inside the argument overwrites customerUserId with the provider's id.
            // Any value passed to setCustomerUserId before the SDK existed is replaced here.
            TenjinHelper.sdkInstance.setCustomerUserId(customerUserId = UserIdProvider.getCustomerUserId());
            // Passes the installation id and customer user id, as the SDK now holds them, to the
            // bridge under a fixed key.
            BridgeRegistry.reportIds(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96), TenjinHelper.sdkInstance.getAnalyticsInstallationId(), TenjinHelper.sdkInstance.getCustomerUserId());


            return      TenjinHelper.sdkInstance;
        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static void trackTransaction(PurchaseInfo purchase) {
        // Transactions are sent only when the config switch equals a fixed expected value; a
        // missing or different value logs and returns.
        if (!StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96).equals(AppConfig.getValue(transactionSwitchKey))) {
            Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}));
            return;
        }
        Logger.logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            // Quantity is always 1; the remaining fields come straight from the PurchaseInfo.
            sdk.transaction(
                     purchase.orderId,
                     purchase.currency,
                    1,
                     purchase.amount,
                     purchase.productId,
                     purchase.transactionId
            );
        }
    }

    public static void initLifecycle(Activity activity, Application application, boolean isEnabled) {
    }

    public static void init(Application application, boolean enabled) {
        // Must run before the first getSdk call, because getInstance reads apiKey only once, when
        // the instance is created.
        apiKey = AppConfig.getValue(StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}));
        sdkEnabled = Boolean.parseBoolean(AppConfig.getValue(prefKeyEnabled));
        // Registers nine handlers, each under its own fixed key, so bridge callers can reach
        // connect, events, transactions, attribution, deeplink, user id and opt-in/opt-out.
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new ConnectHandler());
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new EventHandler());
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new EventValueHandler());
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new TransactionHandler());
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new AttributionHandler());
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new DeeplinkHandler());
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new UserIdHandler());
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new OptInHandler());
        BridgeRegistry.register(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), new OptOutHandler());
        // KEY_ONE is reused for three different subscriptions and KEY_SIX for two, so each key is
        // not unique to a single consumer.
        EventBus.onEvent(StringConstants.KEY_ONE, new DispatchStringConsumer());
        EventBus.onShownMessage(StringConstants.KEY_TWO, new LogStringConsumer());
        EventBus.onPurchaseCountEvent(StringConstants.KEY_THREE, new EnabledEventConsumer());
        EventBus.onSentMessage(StringConstants.KEY_FOUR, new GatedEventConsumer());
        EventBus.onPurchasedProduct(StringConstants.KEY_FIVE, new TenjinEventConsumer());
        EventBus.onFourthCount(StringConstants.KEY_SIX, new IntegerRefreshConsumer());
        EventBus.onSeventhCount(StringConstants.KEY_SIX, new IntegerTriggerConsumer());
        EventBus.onAdImpression(StringConstants.KEY_ONE, new AdImpressionConsumer());
        EventBus.onPurchase(StringConstants.KEY_ONE, new PurchaseConsumer());
    }

    /**
     * The field is updated even when no SDK exists yet, but a later first getSdk call replaces it
     * with the provider's id.
     */
    static void setCustomerUserId(String userId) {
        customerUserId = userId;
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.setCustomerUserId(userId);
        }
    }

    // When firstDayOnly is set, the SDK only counts as ready within one day of the first launch.
    static boolean isSdkReady(boolean firstDayOnly) {
        // Requires both the stored flag and a non-empty customerUserId, so this stays false until
        // getSdk or setCustomerUserId has supplied an id.
        sdkEnabled = FeatureFlags.getBoolean(prefKeyEnabled, false) && !TextUtils.isEmpty(customerUserId);
        long installTime = AppConfig.getFirstLaunchTime();
        if (firstDayOnly) {
            // Example: with the first launch at time T, a call at T + 23h returns the flag, while
            // a call at T + 25h returns false.
            return sdkEnabled && System.currentTimeMillis() - installTime <= ONE_DAY_MILLIS;
        } else {
            return sdkEnabled;
        }
    }
    /**
     * Persists a day counter (default 1) and the date of the last counted launch. It moves to day
     * 2 at most once and then returns early on every later call.
     */
    private static void trackDailyLaunch(Activity activity) {
        try {
            Long lastLaunchDate = RemoteConfig.getLong(prefKeyLaunchDate, 0L);
            int dayCount = RemoteConfig.getInt(prefKeyDayCount, 1);
            if (dayCount >= 2) {
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}));
                return;
            }
            long now = System.currentTimeMillis();
            // On the very first run no date is stored yet, so now becomes the reference date and
            // the same-day check below succeeds at once.
            if (lastLaunchDate == 0L) {
               RemoteConfig.putLong(prefKeyLaunchDate, now);
                lastLaunchDate = now;
            }
            // While still within a day of the stored date, the retention flag is refreshed from
            // another stored boolean and the date is left unchanged, so the window keeps its
            // original start.
            if (AppConfig.isWithinDay(now, lastLaunchDate)) {
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}));
              RemoteConfig.putBoolean(prefKeyRetention, RemoteConfig.getBooleanOrDefault(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), false));
                return;
            }
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96));
            TenjinSDK sdk = null;
            int nextDayCount = dayCount + 1;
            // Example: dayCount 1 and a foreground call the next day give nextDayCount 2. The
            // launch event is sent only if the retention flag copied earlier is true and the
            // launch switch matches.
            if (nextDayCount == 2
                    && RemoteConfig.getBooleanOrDefault(prefKeyRetention, false)
                    && StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96).equals(AppConfig.getValue(launchEventSwitchKey))) {
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}));
                sdk = getSdk();
                if (sdk != null) {
                    sdk.eventWithName(eventNameLaunch);
                }
                Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}));
            }
            // The counter and date are saved whether or not the event was sent, so the day-2 event
            // can never fire a second time.
            RemoteConfig.putInt(prefKeyDayCount, nextDayCount);
           RemoteConfig.putLong(prefKeyLaunchDate, now);
        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, e.getMessage());
        }
    }
    /**
     * Same as trackEvent, but it also logs the event name before checking the feature flag.
     */
    public static void logEvent(String eventName) {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}) + eventName);
        if (!FeatureFlags.isEnabled()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    public static void onForeground(Activity activity) {
        // Connect runs before the day tracking, so an SDK instance created here is already cached
        // when trackDailyLaunch needs one.
        connectSdk(activity);

        trackDailyLaunch(activity);

    }

    public static void onActivityStopped(Activity activity) {
    }
    public static void trackEvent(String eventName) {
        if (!FeatureFlags.isEnabled()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * connect() is called on every foreground once an SDK exists; attribution is requested at most
     * once per process.
     */
    public static void connectSdk(Activity activity) {
        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                sdk.connect();

                String storedUserId = RemoteConfig.getString(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96), "");
                Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}) + storedUserId);

                // Attribution is requested only once per process.
                if (TextUtils.isEmpty(storedUserId)) {
                    if (attributionRequestTime == 0L) {
                        // The timestamp is set before the request, so a request that fails or
                        // returns early is not retried while the process lives.
                        attributionRequestTime = System.currentTimeMillis();
                        requestAttribution(sdk, activity);
                    }
                }

            }
        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, e.getMessage());
        }
    }




    private static void requestAttribution(TenjinSDK sdk, Activity activity) {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}));

        try {
            try {
                // Returns quietly when a class that attribution depends on is absent from the app.
                Class.forName(StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}));
            } catch (ClassNotFoundException e) {
                Logger.logError(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96));
                return;
            }

            if (sdk == null) {
                Logger.logError(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96));
                return;
            }

            // lastAttributionTime starts at 0, so unless it is set elsewhere, elapsed equals the
            // current epoch time and passes the 5000 ms check.
            long elapsed = System.currentTimeMillis() - lastAttributionTime;

            // ActivityRunnable is posted even when the gap check below returns early. The
            // no-argument Handler needs a Looper on the calling thread; without one it throws, and
            // the outer catch logs the error.
            new Handler().postDelayed(new ActivityRunnable(activity), attributionDelayMillis);

            if (elapsed < attributionDelayMillis) {
                Logger.logInfo(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96));
                return;
            }

            // The result arrives asynchronously in AttributionSuccessHandler.
            sdk.getAttributionInfo(new AttributionSuccessHandler());

        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, e.getMessage());
        }
    }
/**
 * Counts calls in a persisted launch counter (default 1) and fires events only when the count read
 * is exactly 3.
 */
public static void trackLaunchCount() {
    try {
        int launchCount = RemoteConfig.getInt(prefKeyLaunchCount, 1);
        Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}) + launchCount);

        // Once the count reaches 4 it is never incremented again, so every later call stops here.
        if (launchCount > 3) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}));
            return;
        }

        // Example: the first three calls read 1, 2 and 3 and store 2, 3 and 4; only the third call
        // reaches this block.
        if (launchCount == 3) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}));

            TenjinSDK sdk;
            // The day event depends only on its config switch, independently of the retention
            // check below.
            if (StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96).equals(AppConfig.getValue(dayEventSwitchKey))) {
                sdk = getSdk();
                if (sdk != null) {
                    sdk.eventWithName(eventNameDay);
                }
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}));
            }

            if (AppConfig.isActiveToday()) {
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 96, new byte[]{}, new byte[]{}) +
                RemoteConfig.getBooleanOrDefault(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), false));
                // The retention event needs three things: activity today, a stored boolean that is
                // true, and the retention switch equal to the expected value.
                if (RemoteConfig.getBooleanOrDefault(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 96, new byte[]{}), false)
                        && StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96).equals(AppConfig.getValue(retentionEventSwitchKey))) {
                    sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(eventNameRetention);
                    }
                    Logger.logDebug(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 96));
                }
            }
        }

        // Reached for counts 1 to 3, whatever happened with the events above.
        RemoteConfig.putInt(prefKeyLaunchCount, launchCount + 1);

    } catch (Exception e) {
        Logger.logDebug(LOG_TAG, e.getMessage());
    }
}



}
