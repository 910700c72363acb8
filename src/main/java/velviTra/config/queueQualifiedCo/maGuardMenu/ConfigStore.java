package velviTra.config.queueQualifiedCo.maGuardMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the loaded remote JSON config. Loading it tells each ChangeListener the keys whose value
 * changed, then each LoadCallback that the config is there.
 */
public class ConfigStore {
    private static JSONObject config;
    private static final List<LoadCallback> loadCallbacks = new ArrayList<>();
    private static final List<ChangeListener> changeListeners = new ArrayList<>();

    public static JSONObject getConfig() {
        return config;
    }

    public static synchronized void addLoadCallback(LoadCallback callback) {
        loadCallbacks.add(callback);
    }

    public static synchronized void addChangeListener(ChangeListener listener) {
        changeListeners.add(listener);
    }

    public static synchronized void load(String json) throws JSONException {
        JSONObject old = config;
        config = new JSONObject(json);
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (old == null || !config.opt(key).toString().equals(String.valueOf(old.opt(key)))) {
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
