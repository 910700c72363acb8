/*
 * Collects analytics events and hands them off on the UI thread of whatever activity
 * batchClipboard reports as current. When an activity exists, each reporting method wraps its
 * arguments in a Runnable task and posts it to that activity. When none exists, sendEvent stores
 * the event in a JSON record kept under a RemoteConfig string key, and the other posting methods
 * drop the call. initialize runs its setup once per process: it registers the exit and UI
 * listeners, then replays and clears the stored record. The static flags and the timestamps map
 * are shared by every caller of the class.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;
import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import velviTra.destroyCreate.activitystack.AppStackManager;
import velviTra.destroyCreate.activitystack.AppExitListener;
import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.geBa.queueQualifiedCo.analytics.Bootstrap;
import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;
import velviTra.events.queueQualifiedCo.dispatch.EventBus;
import velviTra.ui.queueQualifiedCo.UiEventListener;
import velviTra.ui.queueQualifiedCo.AppConfig;

/**
 * 统计事件上报类
 */
public class EventReporter {
    /**
     * Tag passed to most Logger calls in this class.
     */
    private static final String logTag=StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{});
    /**
     * Set only after initialize has found a current activity, so a call made with no activity can
     * be retried later; once set, later calls log and return before anything is registered again.
     */
    private static boolean initialized = false;
    /**
     * Package-visible map from string keys to long values; nothing in this class reads or writes
     * it.
     */
    static Map<String, Long> timestamps = new HashMap<>();
    /**
     * Added to AppStackManager's exit callbacks by initialize.
     */
    private static AppExitListener listener = new AppExitHandler();
    /**
     * Installed as AppConfig's callback by initialize.
     */
    private static UiEventListener callback = new UiEventHandler();
    /**
     * Read and set only inside the synchronized ensureStartupLogged, so the two startup log lines
     * print at most once even with concurrent callers.
     */
    private static boolean startupLogged = false;

    /**
     * 取出sp数据重新投递
     */
    private static void pickupWaitingList() {
        // Without a current activity the stored record is left untouched, so its events survive
        // for a later call.
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            Logger.logMessage(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25));
            return;
        }
        // The stored record is a JSON object holding one array of event items; the empty default
        // means nothing is queued.
        String eventStr = RemoteConfig.getString(StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{}), "");
        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25), eventStr);
        if (!TextUtils.isEmpty(eventStr)) {
            JSONArray events = null;
            // A malformed record leaves events null, so nothing is replayed, yet the record is
            // still cleared at the end.
            try {
                JSONObject eventObj = new JSONObject(eventStr);
                if(eventObj.has(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25))) {
                    events= eventObj.getJSONArray(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25));
                }
            } catch (JSONException e) {
                Logger.log(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{})+ e.getMessage());
            }
            // Each stored item gives a key and a value, and the value is resent with a fixed
            // prefix; for example, a record holding two items produces two sendEvent calls in
            // array order.
            if (events != null) {
                for (int i = 0; i < events.length(); i++) {
                    JSONObject eventItem = events.optJSONObject(i);
                    Logger.logWarn(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25), eventItem.toString());
                    eventItem.optString(StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{}));
                    String eventKey = eventItem.optString(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}));
                    String eventValue = eventItem.optString(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}));
                    sendEvent(eventKey,StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{})+eventValue);
                }
            }
        }
        // Runs whether or not parsing succeeded, so the stored record is emptied after every pass
        // that had an activity.
        RemoteConfig.putString(StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{}), "");
    }

    /**
     * 发送事件
     *
     * @param key   事件编码id
     * @param value 事件参数
     */
    public static void sendEvent(final String key, final String value) {
        // Nothing is sent on the calling thread: with an activity, SendEventTask runs later on the
        // UI thread; without one, the event is appended to the stored record for pickupWaitingList
        // to replay.
        final Activity activity=batchClipboard.getCurrentActivity();
        if (activity == null) {
            Logger.logInfo(logTag,StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}));
            appendJsonRecord(key, value);
            return;
        }
        activity.runOnUiThread(new SendEventTask(activity,key,value));
    }

    /**
     * Read, modify, write of the stored record. It parses the string or starts an empty object,
     * finds or creates the event array, and appends one item with the code, the parameter and
     * AppConfig's current value. The whole object is then written back, so an empty record becomes
     * an array of one item, and the next call makes it two.
     */
    private static void appendJsonRecord(String eventCode, String eventParam) {
        String eventData = RemoteConfig.getString(StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{}), "");
        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25), eventData);
        try {
            JSONObject eventObj;
            if (TextUtils.isEmpty(eventData)) {
                eventObj = new JSONObject();

            } else {
                // A stored string that is not valid JSON throws here; the catch only logs, so the
                // record stays as it was and this event is not stored.
                eventObj = new JSONObject(eventData);
            }
            JSONArray events = null;
            if (eventObj.has(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25))) {
                events = eventObj.getJSONArray(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25));
            } else {
                events = new JSONArray();
                // put keeps a reference to this array, so the item added to it below is included
                // when eventObj is serialized.
                eventObj.put(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25),events);
            }
            JSONObject eventItem=new JSONObject();
            eventItem.put(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}),eventCode);
            eventItem.put(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}),eventParam);
            eventItem.put(StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{}),AppConfig.getCurrentValue());
            Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}),eventItem.toString());

            events.put(eventItem);
            // Rewrites the full record each time, so earlier queued items are kept alongside the
            // new one.
            RemoteConfig.putString(StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{}), eventObj.toString());

        } catch (JSONException e) {
            Logger.log(logTag, StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25)+ e.getMessage());
        }
    }


    /**
     * Returns silently without a current activity, leaving initialized false.
     */
    public static void initialize() {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // Runs on every call that has an activity, including repeated ones, because the
        // initialized check comes after it.
        Bootstrap.init();


        Logger.logWarn(logTag,StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25));
        if (initialized) {
            Logger.logError(logTag,StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25));
            return;
        }
        initialized = true;
        CallbackRegistry.notifyInitialize(activity);
        AppStackManager.getInstance().addExitCallback(listener);
        AppConfig.setCallback(callback);
        // Replay comes last, after the listeners are registered.
        pickupWaitingList();
    }

    /**
     * Forwards the pair as two separate EventBus calls, key first, then value.
     */
    public static void setUserProperty(String key, int value) {
        EventBus.firePropertyKey(key);
        EventBus.firePropertyValue(value);
    }

    /**
     * Like the other posting methods below, this drops the call when no activity is current; only
     * sendEvent keeps events for later.
     */
    public static void opaqSerialString(String pageName, String pageType) {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new PairDispatchTask(pageName,pageType));
    }

    /**
     * Package entry point to the one-time startup logging; the activity is passed through but not
     * read.
     */
    static void ensureStarted(Activity activity) {
        ensureStartupLogged(activity);
    }

    /**
     * synchronized so two first callers cannot both see the flag as false.
     */
    private static synchronized void ensureStartupLogged(Activity activity) {
        if (startupLogged) {
            return;
        }
        startupLogged = true;

        Logger.log(logTag,StringDecryptor.decodeSeedFirst((byte)-25,new byte[]{},new byte[]{}));
        Logger.log(logTag,StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}));
    }

    /**
     * Goes straight to EventBus, with no activity check and no queuing.
     */
    public static void trackPurchase(String orderId, String productId, String transactionId, Double amount, String currency) {
        EventBus.firePurchase(orderId, productId, transactionId, amount, currency);
    }

    /**
     * Checks only the given activity; initialize then uses batchClipboard's current activity, not
     * this argument.
     */
    public static void startWithActivity(Activity activity) {
        Logger.logWarn(logTag,StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25));
        if (activity == null) {
            Logger.log(logTag,StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-25));
            return;
        }else{initialize();}
    }

    public static void reportPause() {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ActivityPauseTask(activity));
    }

    public static void equaItConstruct(final String key) {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TimestampTask(key));
    }

    public static void batchMiPro(final String message) {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new LogMessageTask(message));
    }

    /**
     * Accepts the flag and does nothing with it.
     */
    public static void moduleInheritance(boolean enabled) {
    }

    public static void macroModCo(final String activityId) {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ElapsedTimeTask(activityId));
    }

    public static void instantiationParallel(final String error) {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new LogErrorTask(error));
    }

    /**
     * The context is fetched and discarded; the result is always the empty string, whatever
     * cfgValue holds.
     */
    public static String exceptionMeth(String cfgValue) {
        associatedSem.getAppContext();
        return "";
    }

    /**
     * Logs before the activity check, so the entry appears even when the task is dropped.
     */
    public static void memberAsse() {
        Logger.logInfo(logTag,StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}));
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new MemberAssertTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void dotDocu() {
    }

    public static void reportResume() {
        // Logged before the activity check, as in memberAsse.
        Logger.logWarn(logTag,StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}));
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ActivityResumeTask(activity));
    }

    @SuppressLint("NamingConventionWarning")
    public static void radianCon() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void taskOv() {

    }

    /**
     * Stores the flag in RemoteConfig under a fixed key; the activity argument is not used.
     */
    public static void setEnabled(Activity activity, boolean enabled) {
        RemoteConfig.putBoolean(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-25,new byte[]{}), enabled);
    }

    public static void scheduleRecordDe(final String eventId, final String info) {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new LogEventTask(eventId,info));
    }

    /**
     * The int value is handed to LogEventValueTask along with the key.
     */
    public static void methOv(final String key, final int value) {
        Activity activity = batchClipboard.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new LogEventValueTask(key,value));
    }


}
