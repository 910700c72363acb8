/*
 * Wraps one SharedPreferences so that every write goes through save, which chooses commit or
 * apply. putLong, clear and the two-argument putString and putBoolean always commit. Getters only
 * pass the caller's default through, which is returned when the key is missing.
 */
package velviTra.destroyCreate.device.config;

import android.content.SharedPreferences;

/**
 * One named section of the app's persistent store (a SharedPreferences file).
 * In the three-argument forms the flag asks for a synchronous write (commit instead of apply);
 * reads ignore it.
 */
public class ConfigSection {
    private final SharedPreferences prefs;

    public ConfigSection(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * commit blocks on disk I/O and returns whether the write succeeded. apply queues the write
     * and returns at once, so true from that path only means the change was accepted in memory.
     */
    private static boolean save(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            return editor.commit();
        }
        editor.apply();
        return true;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getString(String key, String defaultValue, boolean commit) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue, boolean commit) {
        return prefs.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue, boolean commit) {
        return prefs.getFloat(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue, boolean commit) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Defaults to commit, so the caller gets the real result of the write but waits for it.
     */
    public boolean putString(String key, String value) {
        return putString(key, value, true);
    }

    public boolean putString(String key, String value, boolean commit) {
        // Each put opens its own Editor, so consecutive puts are separate writes, not one batch.
        return save(prefs.edit().putString(key, value), commit);
    }

    public boolean putInt(String key, int value, boolean commit) {
        return save(prefs.edit().putInt(key, value), commit);
    }

    public boolean putLong(String key, long value) {
        return save(prefs.edit().putLong(key, value), true);
    }

    public boolean putFloat(String key, float value, boolean commit) {
        return save(prefs.edit().putFloat(key, value), commit);
    }

    public boolean putBoolean(String key, boolean value) {
        return putBoolean(key, value, true);
    }

    public boolean putBoolean(String key, boolean value, boolean commit) {
        return save(prefs.edit().putBoolean(key, value), commit);
    }

    public boolean remove(String key, boolean commit) {
        return save(prefs.edit().remove(key), commit);
    }

    /**
     * Removes every key in this file with a blocking commit.
     */
    public boolean clear() {
        return save(prefs.edit().clear(), true);
    }
}
