/*
 * Sends the app's analytics events to the GameAnalytics SDK through one eagerly created instance
 * that subclasses AnalyticsListener. initialize must run first: it reads two keys from AppConfig,
 * and only when both are present does it set the shared enabled flag and start the SDK. Each log
 * method writes a local log line, then calls isEnabledFor, which also checks AnalyticsManager's
 * per-event block list, before it sends a design event. logEventWithParam is the only sender that
 * sanitizes ids and joins a trimmed parameter to the id.
 */
package velviTra.geBa.queueQualifiedCo.analytics;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;
import velviTra.ui.queueQualifiedCo.AppConfig;

public class AnalyticsHelper extends AnalyticsListener {
    private static final String TAG = StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54);
    public static final String SEPARATOR = StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{});
    public static final String LABEL_PREFIX = StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54);
    public static final String VALUE_PREFIX = StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{});
    public static final String INIT_PREFIX = StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{});
    public static final String BUILD_PREFIX = StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{});
    public static final String COUNT_PREFIX = StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{});
    public static final String ERROR_PREFIX = StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54);
    public static final String INFO_PREFIX = StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54);
    public static final String NAME_PREFIX = StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54);
    /**
     * Built when the class initializes, so the constructor's registration runs before getInstance
     * can return.
     */
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();
    /**
     * Stays false until initialize finds both keys, so until then every sending method only writes
     * its log line.
     */
    private boolean enabled;

    private AnalyticsHelper() {
        enabled = false;
        // Hands this single instance to CallbackRegistry under a fixed key.
        CallbackRegistry.register(StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}), this);
    }

    /**
     * Get the instance of AnalyticsHelper
     * @return Instance of AnalyticsHelper
     */
    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces every character that is not in the allowed character set with an underscore.
     * @param eventId the id to sanitize
     * @return the sanitized id, or an empty string for an empty or null id
     */
    public static String sanitizeEventId(String eventId) {
        // Null and empty ids both end here with an error log and "", never with null.
        if (TextUtils.isEmpty(eventId)) {
            Logger.logError(TAG, StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54));
            return "";
        }
        String allowedChars = StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{});
        String sanitized = eventId;
        // The loop checks the original id, but replace works on the running result and swaps every
        // copy of a character at once. For "a#b#", assuming '#' is not allowed, the first '#'
        // gives "a_b_", the second repeats the warning, and the text is unchanged.
        for (int i = 0; i < eventId.length(); i++) {
            String key = String.valueOf(eventId.charAt(i));
            if (!allowedChars.contains(key)) {
                Logger.logWarn(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}) + key);
                sanitized = sanitized.replace(eventId.charAt(i), '_');
            }
        }
        Logger.logWarn(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}) + sanitized);

        return sanitized;
    }

    @Override
    public void logDesignEvent(String eventId, String value) {
        Logger.logWarn(TAG, StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}));
        // Sends the raw id without sanitizing it and without the second argument.
        if (isEnabledFor(eventId)) {
            GameAnalytics.addDesignEvent(eventId);
        }
    }

    /**
     * check if the key is allowed to be sent
     * @param eventId the key (event id)
     * @return if the key is allowed
     */
    public boolean isEnabledFor(String eventId) {
        // Both conditions are needed: the SDK must have started and AnalyticsManager must not
        // block this id. The raw, unsanitized id is what is checked.
        return enabled && !AnalyticsManager.isEventBlocked(eventId);
    }

    @Override
    public void logEventWithParam(String eventId, String param) {
        Logger.logWarn(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}));
        if (isEnabledFor(eventId)) {
            final int MAX_LENGTH = 32;
            // The parameter is cut to at most 32 characters before sanitizing, so a 40-character
            // value keeps its first 32. An empty or null parameter becomes "", and the event is
            // then sent under the id alone.
            String label = sanitizeEventId(!TextUtils.isEmpty(param) && param.length() > MAX_LENGTH ? param.substring(0, MAX_LENGTH) : param);
            Logger.logWarn(TAG, StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54) + label);

            // Sanitized only after the block check, which used the original id.
            eventId = sanitizeEventId(eventId);
            GameAnalytics.addDesignEvent(TextUtils.isEmpty(label) ? eventId : eventId + StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + label);
            Logger.logDebug(TAG, StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54) + (!TextUtils.isEmpty(label) ? eventId + StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + label : eventId));
        }
    }

    @Override
    public void logEvent(String eventId, String value) {
        Logger.logWarn(TAG, StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}));
        if (isEnabledFor(eventId)) {
            // Same as logDesignEvent: the raw id, with no value attached.
            GameAnalytics.addDesignEvent(eventId);
        }
    }

    @Override
    public void initialize(Activity activity) {
        Logger.logWarn(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}));
        try {
            String gameKey = AppConfig.getValue(StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54));
            String secretKey = AppConfig.getValue(StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}));
            // A missing key returns early and leaves enabled false, so no event is sent for the
            // rest of the run.
            if (TextUtils.isEmpty(gameKey) || TextUtils.isEmpty(secretKey)) {
                return;
            }
            // Set before the SDK calls. An exception from them is caught below and leaves enabled
            // true.
            enabled = true;
            String buildKey = AppConfig.getValue(StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}));
            int versionCode = AppConfig.getAdjustedCount();
            // The adjusted count is appended only when it is positive. With zero or less, buildKey
            // is used as read.
            buildKey = versionCode > 0 ? buildKey + StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + versionCode : buildKey;
            // The build label is the installed versionName, a separator, then buildKey.
            // getPackageInfo can throw if the package is not found, and that lands in the catch.
            GameAnalytics.configureBuild(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + buildKey);
            GameAnalytics.initialize(activity, gameKey, secretKey);
            Logger.logDebug(TAG, StringDecryptor.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -54) + gameKey);
            Logger.logDebug(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}));
        } catch (Exception e) {
            Logger.logDebug(TAG, e.getMessage());
        }
    }

    @Override
    public void logInfo(String message) {
        // Writes only to the local log; nothing goes to GameAnalytics.
        Logger.logWarn(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}));
    }

    @Override
    public void logEventWithValue(String eventId, int value) {
        Logger.logWarn(TAG, StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}));
        if (isEnabledFor(eventId)) {
            // The only sender that passes a number to the SDK as a separate event value.
            GameAnalytics.addDesignEvent(eventId, value);
        }
    }

    @Override
    public void logEventWithLong(String eventId, long value) {
        Logger.logWarn(TAG, StringDecryptor.decryptSeedMiddle(new byte[]{}, (byte) -54, new byte[]{}));
        if (isEnabledFor(eventId)) {
            // The long is joined into the event id text instead of being sent as a numeric value.
            GameAnalytics.addDesignEvent(eventId + StringDecryptor.decryptSeedFirst((byte) -54, new byte[]{}, new byte[]{}) + value);
        }
    }
}
