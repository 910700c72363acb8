/*
 * Resolves typed settings by string key from two sources. A JSON object held by ConfigStore is
 * tried first, and AppConfig is used whenever that lookup yields an empty string.
 * getJsonStringOrDefault reads the JSON, getStringWithContext adds the AppConfig fallback, and
 * getBooleanWithContext, getIntWithContext and getFloatWithContext parse that string, returning
 * the caller's default when it is empty or fails to parse. Most public getters pair one key from
 * StringDecoder with a hard-coded default and run this chain afresh on each call. A separate
 * static map, written only by putCacheValue, backs the getCached* methods and
 * getRetryIntervalMillis and is never read by that chain.
 */
package velviTra.config.queueQualifiedCo.events;

import codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.config.queueQualifiedCo.maGuardMenu.ConfigStore;
import velviTra.ui.queueQualifiedCo.AppConfig;

/**
 * All members are static, so every caller in the process shares one cache and one log tag; no
 * instance is needed or created here.
 */
public class FeatureFlags {
    /**
     * Tag passed to every Logger call in the class; it is computed once, when the class is
     * initialized.
     */
    private static final String logTag = StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{});
    /**
     * Shared across threads without external locking; ConcurrentHashMap rejects null keys and
     * values, so putCacheValue with a null argument and any cache.get(null) throw
     * NullPointerException.
     */
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    /**
     * Returns true only when the resolved string is "true" in any letter case; any other non-empty
     * text gives false, and an empty result gives the default false.
     */
    public static boolean getBooleanSetting49() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static boolean getBooleanSetting47() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting46() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting45() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting41() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    /**
     * Reads through getFloat and widens the float to double, so the result keeps float precision:
     * a stored "0.1" comes back as 0.10000000149011612, while the default 2.5f converts exactly to
     * 2.5.
     */
    public static double getDoubleSetting() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 2.5f);
    }

    public static boolean getBooleanSetting43() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static int getIntSetting15() {
        return getInt(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 30);
    }

    public static boolean getBooleanSetting44() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    /**
     * The fallback string is built before the lookup; getString runs the JSON-then-AppConfig
     * chain, and only a null or empty result from both sources switches to that fallback.
     */
    public static String getPreferredString() {
        String defaultString = StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85);
        String configStr = getString(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}));
        if (!TextUtils.isEmpty(configStr)) {
            return configStr;
        }
        return defaultString;
    }

    /**
     * Returns the raw cache entry, or null when nothing was put for the feature; unlike
     * getCachedOrRemote there is no fallback to config or AppConfig.
     */
    public static String getCachedValue(String feature) {
        Logger.logInfo(logTag, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + feature + StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + cache.get(feature));
        return cache.get(feature);
    }

    /**
     * Integer setting with default 240, which is returned when both sources are empty or the value
     * is not a plain int.
     */
    public static int getIntSetting09() {
        return getInt(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 240);
    }

    public static boolean getBooleanSetting42() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    // Reads a value from the loaded JSON config, falling back to the default.
    public static String getJsonStringOrDefault(String key, String defaultValue) {
        // Any exception thrown while reading the JSON is caught below, so callers always get
        // either the stored value or defaultValue.
        try {
            JSONObject config = ConfigStore.getConfig();
            // A null config, as well as a missing key, skips to the warning and the default.
            if (config != null && config.has(key)) {
                // JSONObject.getString turns non-string values into their text, so a JSON number 5
                // comes back as "5" and a JSON true as "true", which the typed parsers accept.
                return ConfigStore.getConfig().getString(key);
            }
            // Reached only when the config is null or lacks the key; a present key with an empty
            // value returns that empty string without this warning.
            Logger.logWarn(logTag, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85) + key);
        } catch (Exception e) {
            // The message is logged twice, once bare and once after a prefix; both calls run
            // before the default is returned.
            Logger.logError(logTag, e.getMessage());
            Logger.logError(logTag, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return defaultValue;
    }

    // Falls back to AppConfig when the config has no value for the key.
    public static String getStringWithContext(String key, Context context) {
        // Uses "" as the default so that a missing key and a key stored with an empty value both
        // lead to the AppConfig fallback below.
        String stringWithContext = getJsonStringOrDefault(key, "");
        Logger.logWarn(logTag, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + key + StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + stringWithContext);
        if (TextUtils.isEmpty(stringWithContext)) {
            // A null context selects the context-free AppConfig lookup; otherwise the context is
            // passed through. TextUtils.isEmpty treats null as empty, so a null JSON result also
            // falls through here.
            stringWithContext = context == null ? AppConfig.getValue(key) : AppConfig.getValueFor(key, context);
            Logger.logWarn(logTag, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + stringWithContext);
        }
        // Returns the JSON value when it is non-empty, otherwise whatever AppConfig gave, which
        // callers must treat as possibly empty.
        return stringWithContext;
    }

    public static float getFloatSetting09() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean getBooleanSetting40() {
        // Default is true, but any non-empty value other than "true" yields false: a stored "1" or
        // "yes" turns this setting off rather than falling back to true.
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), true);
    }

    public static int getIntSetting18() {
        return getInt(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 3);
    }

    /**
     * Widens a float to double like getDoubleSetting, so values such as "0.3" come back with float
     * rounding, not as the nearest double.
     */
    public static double getRatioSetting() {
        return getFloat(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 2.5f);
    }

    public static int getIntSetting06() {
        return getInt(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 70);
    }

    public static float getFloatSetting17() {
        return getFloat(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 1.1f);
    }

    public static float getFloatSetting18() {
        return getFloat(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 1.0f);
    }

    public static String getCachedOrDefault(String key, String defaultValue) {
        // The log line reads the cache separately from the return statement below, so with
        // concurrent writers the two reads can differ.
        Logger.logInfo(logTag, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + key + StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + cache.get(key) + StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + defaultValue);
        // Only a missing entry falls back; an empty string stored through putCacheValue is
        // returned as is, not replaced by defaultValue.
        return cache.get(key) != null ? cache.get(key) : defaultValue;
    }

    public static float getFloatSetting13() {
        return getFloat(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 300.0f);
    }

    public static int getIntSetting11() {
        return getInt(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 20);
    }

    public static int getIntSetting17() {
        return getInt(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 50);
    }

    /**
     * The default is negative, so callers see -0.5 whenever neither source has a parsable value.
     */
    public static float getFloatSetting19() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), -0.5f);
    }

    public static boolean getBooleanSetting24() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting12() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting10() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting34() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting29() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static String getCachedOrRemote(String key) {
        // Cache hit wins even when the stored value is empty. On a miss only AppConfig's
        // context-free lookup is used; the JSON config is not consulted on this path.
        String value = cache.get(key);
        return value == null ? AppConfig.getValue(key) : value;
    }

    public static float getFloatSetting06() {
        return getFloat(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 1.3f);
    }

    public static float getFloatSetting15() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 140.0f);
    }

    public static boolean getBooleanSetting21() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static int getIntSetting12() {
        return getInt(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 1);
    }

    public static int getIntSetting14() {
        return getInt(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 2);
    }

    public static String getCachedOrRemote(String key, String defaultValue) {
        // Checks cache, then AppConfig, then the default; only null triggers each step, so an
        // empty string from either source is returned rather than defaultValue.
        String value = cache.get(key);
        if (value == null) {
            value = AppConfig.getValue(key);
        }
        return value != null ? value : defaultValue;
    }

    public static boolean getBooleanSetting31() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), true);
    }

    public static int getIntSetting08() {
        return getInt(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 10);
    }

    public static boolean getBooleanSetting32() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static boolean getBooleanSetting09() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static boolean getBooleanSetting27() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting35() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), true);
    }

    public static boolean getBooleanSetting11() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static boolean getBooleanSetting04() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean isEnabledInContext(Context context) {
        // Passes the context down so that a non-null context routes the AppConfig fallback through
        // getValueFor; isEnabled calls this with null.
        return getBooleanWithContext(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false, context);
    }

    public static boolean getBooleanSetting02() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static float getFloatSetting11() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 3.0f);
    }

    public static boolean getBooleanSetting36() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting23() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting33() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static long getTimeoutMillis() {
        // The multiplication is done in long because of 1000L, so large second counts do not
        // overflow int; "5" gives 5000, the default 1 gives 1000, and a negative value such as
        // "-3" passes through as -3000.
        long val = getInt(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 1) * 1000L;
        Logger.logInfo(logTag, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + val);
        return val;
    }

    public static boolean getBooleanSetting38() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static float getFloatSetting16() {
        return getFloat(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 30.0f);
    }

    public static boolean getBooleanSetting30() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting19() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static int getIntSetting16() {
        return getInt(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 50);
    }

    public static void putCacheValue(String key, String value) {
        // Overwrites any existing entry for the key. The entry is visible to getCachedValue,
        // getCachedOrDefault, getCachedOrRemote and getRetryIntervalMillis, but not to the
        // getString and typed getters.
        cache.put(key, value);
    }

    public static int getIntSetting13() {
        return getInt(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 2);
    }

    public static float getFloatSetting01() {
        return getFloat(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 100.0f);
    }

    public static float getFloatSetting02() {
        // The default is negative, so -1.0 is what callers get when nothing is configured.
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), -1.0f);
    }

    public static String getString(String key) {
        // Null context means the AppConfig fallback uses its context-free lookup.
        return getStringWithContext(key, null);
    }

    public static boolean getBooleanSetting37() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting07() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static boolean getBooleanSetting51() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting39() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), true);
    }

    public static int getIntSetting05() {
        return getInt(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 1);
    }

    public static boolean getBooleanSetting05() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting22() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), true);
    }

    public static boolean getBooleanSetting25() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting50() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), true);
    }

    public static boolean getBooleanSetting28() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static float getFloatSetting20() {
        return getFloat(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 0.0f);
    }

    public static boolean getBooleanSetting08() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting17() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting52() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static int getMaxRetries() {
        // Starts at 0, so a failed first parse leaves a non-positive value that forces the
        // AppConfig attempt below.
        int maxRetries = 0;
        try {
            try {
                // The inner catch discards a parse failure of the JSON value or of the decoded
                // default, leaving maxRetries at 0.
                maxRetries = Integer.parseInt(getJsonStringOrDefault(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{})));
            } catch (NumberFormatException ignored) {
            }
            // Any non-positive result, including an explicit "0" or "-1" from the JSON config,
            // triggers the AppConfig lookup.
            if (maxRetries <= 0) {
                String value = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(value)) {
                    // A parse failure here goes to the outer catch and the method returns the
                    // earlier non-positive value. For example, JSON "-2" with AppConfig "x"
                    // returns -2, while JSON "abc" with AppConfig "4" returns 4.
                    maxRetries = Integer.parseInt(value);
                }
            }
        } catch (NumberFormatException e) {
            Logger.logError(logTag, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}));
        }
        return maxRetries;
    }

    public static boolean getBooleanSetting26() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean getBooleanSetting03() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting13() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static boolean isRemoteValueMatching() {
        // Uses getJsonStringOrDefault directly, so the AppConfig fallback is written out in the
        // next statement rather than taken from getStringWithContext.
        String value = getJsonStringOrDefault(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), "");
        String resolved = TextUtils.isEmpty(value)
                ? AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{})) : value;
        // equals is called on the decoded constant, so a null resolved value yields false instead
        // of throwing.
        return StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85).equals(resolved);
    }

    public static long getRetryIntervalMillis() {
        long seconds;
        try {
            // Reads only the cache, falling back to the decoded default string; neither the JSON
            // config nor AppConfig is consulted here.
            seconds = Integer.parseInt(getCachedOrDefault(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            Logger.logError(logTag, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}));
            // A non-numeric value gives 2 seconds, for example "abc" gives 2000 ms, while "7"
            // gives 7000 ms.
            seconds = 2L;
        }
        // seconds is a long, so the product cannot overflow for any int-sized input.
        long millis = seconds * 1000L;
        Logger.logInfo(logTag, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85) + millis);
        return millis;
    }

    public static boolean getBooleanSetting01() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), true);
    }

    public static boolean getBooleanSetting16() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static float getFloatSetting14() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static float getFloatSetting10() {
        return getFloat(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 300.0f);
    }

    public static float getFloatSetting08() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 0.9f);
    }

    public static boolean getBooleanSetting20() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static float getFloatSetting05() {
        return getFloat(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 30.0f);
    }

    public static float getFloatSetting04() {
        return getFloat(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 1.0f);
    }

    public static float getFloatSetting07() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 0.4f);
    }

    public static boolean getBooleanSetting18() {
        return getBoolean(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), false);
    }

    public static boolean getBooleanSetting15() {
        return getBoolean(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), false);
    }

    public static boolean getBooleanSetting06() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static float getFloatSetting12() {
        return getFloat(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 1.1f);
    }

    public static int getIntSetting10() {
        // Default 0 means an unset value cannot be told apart from an explicit "0" by the caller.
        return getInt(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 0);
    }

    public static int getIntSetting07() {
        return getInt(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 230);
    }

    public static float getFloatSetting03() {
        return getFloat(StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}), 0.5f);
    }

    public static int getIntSetting03() {
        return getInt(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 50);
    }

    public static boolean getBooleanSetting14() {
        return getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), false);
    }

    public static int getIntSetting04() {
        return getInt(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), 10);
    }

    public static boolean getBooleanWithContext(String key, boolean defaultValue, Context context) {
        String value;
        if (context == null) {
            // Both branches pass the same value as the context argument, so the null and non-null
            // cases resolve the same way through getStringWithContext.
            value = getStringWithContext(key, null);
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // Boolean.parseBoolean accepts "true" in any case and maps every other non-empty
                // text to false. "TRUE" gives true, "yes" gives false, and only an empty value
                // returns defaultValue.
                return Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
            Logger.logError(logTag, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85) + e.getMessage());
        }
        return defaultValue;
    }

    public static int getIntSetting02() {
        return getInt(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 2);
    }

    public static int getIntSetting01() {
        return getInt(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), 1);
    }

    // Config value first, then AppConfig, parsed as a boolean.
    public static boolean isConfigFlagEnabled() {
        String value = getJsonStringOrDefault(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85), "");
        // There is no default parameter: when both sources are empty, the AppConfig result is
        // parsed as is, and Boolean.parseBoolean(null) or "" gives false.
        return Boolean.parseBoolean(TextUtils.isEmpty(value)
                ? AppConfig.getValue(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85)) : value);
    }

    public static boolean isRemoteValueDifferent() {
        String value = getJsonStringOrDefault(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{}), "");
        String resolved = TextUtils.isEmpty(value)
                ? AppConfig.getValue(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) -85, new byte[]{})) : value;
        // The negation of an equals call on the decoded constant means a null or empty resolved
        // value counts as different and returns true.
        return !StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85).equals(resolved);
    }

    public static int getInt(String key, int defaultValue) {
        // Null context, so the AppConfig fallback uses its context-free lookup.
        return getIntWithContext(key, defaultValue, null);
    }

    public static int getIntWithContext(String key, int defaultValue, Context context) {
        String value;
        if (context == null) {
            value = getStringWithContext(key, null);
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // Integer.parseInt rejects decimals, surrounding spaces and out-of-range numbers,
                // so "3.0", " 3" or "3000000000" are logged here and give defaultValue.
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
            Logger.logError(logTag, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85) + e.getMessage());
        }
        return defaultValue;
    }

    public static float getFloat(String key, float defaultValue) {
        return getFloatWithContext(key, defaultValue, null);
    }

    public static float getFloatWithContext(String key, float defaultValue, Context context) {
        String value;
        if (context == null) {
            value = getStringWithContext(key, null);
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // Float.parseFloat trims whitespace and also accepts forms like "1e3", "NaN" and
                // "Infinity", so " 1.5 " gives 1.5 and "1e3" gives 1000.0.
                return Float.parseFloat(value);
            }
        } catch (Exception e) {
            Logger.logError(logTag, StringDecoder.decodeSeedFirst((byte) -85, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -85) + e.getMessage());
        }
        return defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // Null context, so the AppConfig fallback uses its context-free lookup.
        return getBooleanWithContext(key, defaultValue, null);
    }

    public static boolean isEnabled() {
        // Delegates with a null context, so only the context-free AppConfig lookup is used as the
        // fallback.
        return isEnabledInContext(null);
    }

    public static String getString(String key, String defaultValue) {
        String value = getString(key);
        // Both a null and an empty result from the JSON-then-AppConfig chain return defaultValue.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    // The settings below have no readable key in the callers: each is kept under its own name.
    public static boolean getBooleanSetting48() {
        // The key is the literal string shown, so renaming this method leaves the stored key
        // unchanged and the lookup follows the same JSON-then-AppConfig path.
        return getBoolean("getBooleanSetting48", false);
    }

    public static float getPrimaryScale() {
        // Default 1.0 is returned when neither source has a value or the value fails
        // Float.parseFloat.
        return getFloat("getPrimaryScale", 1.0f);
    }

    public static float getSecondaryScale() {
        return getFloat("getSecondaryScale", 1.0f);
    }

    public static boolean isScalingEnabled() {
        return getBoolean("isScalingEnabled", false);
    }

    public static boolean isThresholdEnabled() {
        return getBoolean("isThresholdEnabled", false);
    }

    public static boolean isRatioSelectionEnabled() {
        return getBoolean("isRatioSelectionEnabled", false);
    }

    public static boolean isPrimaryShowAllowed() {
        // Defaults to true, yet any non-empty value other than "true" in any case resolves to
        // false.
        return getBoolean("isPrimaryShowAllowed", true);
    }

    public static boolean isIdleShowAllowed() {
        // Same rule as isPrimaryShowAllowed: true when unset, false for any non-empty value other
        // than "true".
        return getBoolean("isIdleShowAllowed", true);
    }
}
