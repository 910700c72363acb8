/*
 * Holds the static state shared by the tasks in this package: ad modules in registration order,
 * the current activity, load flags, the walk mode and an entry store. It also offers helpers that
 * run work on the main thread. setupLayouts registers a MaxAdManager and the config callbacks only
 * while the map is empty, then runs InitTask. setupActivity attaches the open-ad manager and the
 * gate for a new activity. runOnUiThread runs a task at once on the main thread and queues it
 * otherwise, while runLater always queues.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.os.Handler;
import android.os.Looper;

import app.ads.base.BaseAdManager;
import app.ads.base.QueueEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.base.MaxAdManager;
import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;
import velviTra.config.queueQualifiedCo.maGuardMenu.ConfigStore;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.featureCheOv.MainActivity;

/**
 * Registry of the ad modules by placement key, the mode they are walked in, the ordered
 * placement lists (kept by {@link EntryStore}) and the poster to the UI thread.
 */
public class commonRuntimeParentheses {
    public static final String TAG = commonRuntimeParentheses.class.getSimpleName();

    /**
     * Insertion order is kept, so every loop over values visits modules in the order their keys
     * were first registered.
     */
    public static final Map<String, BaseAdManager> moduleMap = new LinkedHashMap<>();
    public static associatedSem currentActivity;
    public static boolean loaded, moduleRegistered, registeredPrioritiesApplied;
    public static HashMap<String, Integer> idByName;
    public static EntryStore entryStore = new EntryStore();
    private static AdNetworkType moduleMode;
    private static int retryCount;
    // No licence or trial grant is held here: both stay 0 and the checks fail closed.
    private static long expiryMillis, deadlineMillis;
    /**
     * Bound to the main looper, so every post and postDelayed runs on the UI thread, whichever
     * thread calls it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void register(BaseAdManager module) {
        // A second module with the same placement key replaces the first in place; the size passed
        // to RegisterTask then stays the same.
        moduleMap.put(module.getPlacementKey(), module);
        moduleRegistered = true;
        runOnUiThread(new RegisterTask(module.getPlacementKey(), moduleMap.size()));
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static void runLater(Runnable task) {
        // Always queues, even on the main thread, so the task runs after the current one finishes,
        // unlike runOnUiThread.
        handler.post(task);
    }

    public static void post(Runnable task) {
        runOnUiThread(task);
    }

    /** Null while no ordered list is loaded: the modules are walked in map order. */
    public static AdNetworkType getModuleMode() {
        return moduleMode;
    }

    public static boolean isNotExpired() {
        return System.currentTimeMillis() < expiryMillis;
    }

    public static boolean isWithinDeadline() {
        return System.currentTimeMillis() < deadlineMillis;
    }

    public static void incrementRetryCount() {
        retryCount++;
    }

    public static ArrayList<QueueEntry> getActiveModules() {
        return entryStore.getCachedEntries();
    }

    public static ArrayList<QueueEntry> getAllModules() {
        return entryStore.getPersistedEntries();
    }

    public static ArrayList<QueueEntry> getPendingModules() {
        return entryStore.getPendingEntries();
    }

    public static ArrayList<QueueEntry> getRunningModules() {
        return entryStore.getRecentEntries();
    }

    /** Reloads the stored placement list; a stored list switches the walk to list order. */
    public static void loadConfigList() {
        moduleMode = entryStore.getPersistedEntries().isEmpty() ? null : AdNetworkType.ORDERED_LIST;
        // Set even when the list is empty; ShowStartAdTask reads this flag.
        loaded = true;
        Logger.logWarn(TAG, moduleMode + " " + retryCount);
    }

    public static void setupLayouts(MainActivity activity) {
        currentActivity = activity;
        // Only the first call registers and adds the callbacks. Later calls just update
        // currentActivity and run InitTask, so the callbacks are not added twice.
        if (moduleMap.isEmpty()) {
            register(new MaxAdManager());
            ConfigStore.addLoadCallback(new ConfigLoadedCallback());
            ConfigStore.addChangeListener(new ConfigChangeListener());
            loadConfigList();
        }
        runOnUiThread(new InitTask());
    }

    public static void setupActivity(MainActivity activity) {
        currentActivity = activity;
        runOnUiThread(new AttachOpenAdTask(activity));
        runOnUiThread(new AdGateStartTask(activity));
    }
}
