/*
 * Static getters and setters that resolve the main section anew on each call and delegate to the
 * matching ConfigSection method. Named sections come from getSection, which wraps the preferences
 * that SharedPrefsOpener opens for the name.
 */
package velviTra.destroyCreate.logging.config;

import android.content.Context;

import velviTra.destroyCreate.device.config.ConfigSection;
import velviTra.queueQualifiedCo.prefs.SharedPrefsOpener;
import velviTra.ui.queueQualifiedCo.AppConfig;

/**
 * The app's persistent key/value store: a main section named after the package, and named
 * sections.
 */
public class RemoteConfig {
    public static ConfigSection getSection(String name) {
        Context context = AppConfig.getContext();
        // Returns null while AppConfig has no context; each call builds a new ConfigSection.
        return context == null ? null : new ConfigSection(SharedPrefsOpener.openPrefs(context, name));
    }

    private static ConfigSection main() {
        // Unlike getSection this uses the context directly, so every main-section accessor needs
        // AppConfig's context to be set.
        return getSection(AppConfig.getContext().getPackageName());
    }

    public static int getInt(String key, int defaultValue) {
        return main().getInt(key, defaultValue, false);
    }

    public static boolean putInt(String key, int value) {
        return main().putInt(key, value, true);
    }

    public static long getLong(String key, long defaultValue) {
        return main().getLong(key, defaultValue);
    }

    public static boolean putLong(String key, long value) {
        return main().putLong(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return main().getString(key, defaultValue);
    }

    public static boolean putString(String key, String value) {
        return main().putString(key, value);
    }

    public static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return main().getBoolean(key, defaultValue);
    }

    public static boolean putBoolean(String key, boolean value) {
        return main().putBoolean(key, value);
    }
}
