package velviTra.config.queueQualifiedCo.maGuardMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velviTra.destroyCreate.logging.config.RemoteConfig;

/**
 * Holds the remote JSON config: the copy saved by the last load, until a new one is loaded.
 * Loading tells each ChangeListener the keys whose value changed, then each LoadCallback;
 * a LoadCallback added while a config is held is told at once.
 */
public class ConfigStore {
    private static final String KEY = "remote_config";
    private static JSONObject config;
    private static final List<LoadCallback> loadCallbacks = new ArrayList<>();
    private static final List<ChangeListener> changeListeners = new ArrayList<>();

    public static synchronized JSONObject getConfig() {
        if (config == null) {
            try {
                config = new JSONObject(RemoteConfig.getString(KEY, "{}"));
            } catch (JSONException e) {
                config = new JSONObject();
            }
        }
        return config;
    }

    public static synchronized void addLoadCallback(LoadCallback callback) {
        loadCallbacks.add(callback);
        getConfig();
        callback.onLoaded();
    }

    public static synchronized void addChangeListener(ChangeListener listener) {
        changeListeners.add(listener);
    }

    public static synchronized void load(String json) throws JSONException {
        JSONObject old = getConfig();
        config = new JSONObject(json);
        RemoteConfig.putString(KEY, json);
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!config.opt(key).toString().equals(String.valueOf(old.opt(key)))) {
                for (ChangeListener listener : changeListeners) {
                    listener.onChange(key);
                }
            }
        }
        for (LoadCallback callback : loadCallbacks) {
            callback.onLoaded();
        }
    }
}
