// Stand-in for the outside `core` SDK's state: it keeps the values the app hands it (session token,
// settings, default/cached values, extra info) and its event listeners. Without the SDK's service
// no progress events arrive.
package core;

import java.util.ArrayList;
import java.util.List;

public class SdkState {
    public static final List<EventListener> listeners = new ArrayList<>();
    public static String sessionToken;
    public static String defaultValue;
    public static String cachedValue;
    public static String extraInfo;
    public static String pendingSetting;

    public static void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public static void setSessionToken(String token) {
        sessionToken = token;
    }

    public static void setDefaultValue(String value) {
        defaultValue = value;
    }

    public static void setCachedValue(String value) {
        cachedValue = value;
    }

    public static void setExtraInfo(String info) {
        extraInfo = info;
    }

    public static void setPendingSetting(String setting) {
        pendingSetting = setting;
    }
}
