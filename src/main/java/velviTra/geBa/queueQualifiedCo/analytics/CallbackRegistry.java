/*
 * Keeps a static registry of AnalyticsListener objects keyed by string and fans each analytics or
 * Activity lifecycle call out to all of them. Every notify method walks the map's entries and
 * calls the matching listener method with its arguments unchanged. It catches any Exception from
 * one listener so the loop goes on to the rest, and logs the failure with that entry's key. A
 * listener must be registered before a notify call to receive it, there is no removal, and the
 * HashMap calls listeners in no fixed order.
 */
package velviTra.geBa.queueQualifiedCo.analytics;

import codec.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import velviTra.destroyCreate.device.info.Logger;

public class CallbackRegistry {
    private static final String TAG = StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 101, new byte[]{});
    /**
     * Shared by all static methods; a key maps to one listener, so registering an existing key
     * replaces the earlier listener.
     */
    private static HashMap<String, AnalyticsListener> callbacks = new HashMap<String, AnalyticsListener>();

    /**
     * Rejects a null or empty key and a null listener by falling through to the error log instead
     * of storing anything; for example register("", l) logs an error and leaves the map unchanged.
     */
    public static void register(String key, AnalyticsListener listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            // Do nothing
        } else {
            // Add the listener to the map
            callbacks.put(key, listener);
            // Returning here skips the error log below, which is reached only for rejected input.
            return;
        }
        Logger.logError(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 101, new byte[]{}));
    }

    public static void notifyError(String error) {
        // Adding a new key from inside a listener while this loop runs would make the HashMap
        // iterator fail fast, so registration belongs outside notification.
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.logError(error);
                } catch (Exception ex) {
                    // The failing entry's key is appended to the logged message to tell which
                    // listener threw.
                    Logger.logError(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 101, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }

    /**
     * Same fan-out as notifyError but passes the event and value pair to logDesignEvent.
     */
    public static void notifyDesignEvent(String event, String value) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.logDesignEvent(event, value);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeSeedFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }

    /**
     * notifyInfo and notifyMessage differ only in which listener method receives the string.
     */
    public static void notifyInfo(String message) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.logInfo(message);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeSeedFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }

    public static void notifyMessage(String message) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.logMessage(message);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 101, new byte[]{}) + entry.getKey(), ex);
                }
            }

        }
    }

    /**
     * Both strings are forwarded in the order they arrive, first as value then as description.
     */
    public static void notifyEventWithParam(String value, String description) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.logEventWithParam(value, description);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), ex);
                }
            }
        }
    }

    /**
     * Forwards event and name to logEvent; a listener that throws does not keep later ones from
     * receiving it.
     */
    public static void notifyEvent(String event, String name) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.logEvent(event, name);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), ex);
                }
            }
        }
    }

    /**
     * Integer variant; notifyEventWithLong below carries 64-bit values, so counts beyond int range
     * belong there.
     */
    public static void notifyEventWithValue(String event, int count) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.logEventWithValue(event, count);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeSeedFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }

    public static void notifyEventWithLong(String key, long value) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.logEventWithLong(key, value);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeSeedFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }

    /**
     * The same Activity reference is handed to every listener's initialize, and nothing here
     * checks it for null.
     */
    public static void notifyInitialize(Activity activity) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.initialize(activity);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), ex);
                }
            }
        }
    }

    /**
     * Pause, resume and stop each forward the Activity to the same-named listener callback, in the
     * map's iteration order rather than registration order.
     */
    public static void notifyPause(Activity activity) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.onPause(activity);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), ex);
                }
            }
        }
    }

    public static void notifyResume(Activity activity) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.onResume(activity);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeSeedFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }

    public static void notifyStop(Activity activity) {
        for (Map.Entry<String, AnalyticsListener> entry : callbacks.entrySet()) {
            AnalyticsListener listener = entry.getValue();

            if (listener != null) {
                try {
                    listener.onStop(activity);
                } catch (Exception ex) {
                    Logger.logError(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), ex);
                }
            }
        }
    }
}
