package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.QueueEntry;

import velviTra.destroyCreate.device.info.Logger;

/**
 * Module reload and trigger requests: {@code reloadAll} reloads every module, {@code triggerWhenReady}
 * waits until a module is ready and then triggers them all; {@code countShow} counts a show
 * of a placement in the ordered list.
 */
public class restrictionConcreteConstant {
    private static final String logTag = restrictionConcreteConstant.class.getSimpleName();
    private static final long retryMillis = 1000L;
    public static boolean reloadRequested = false;
    public static boolean triggerStarted = false;

    public static String getLogTag() {
        return logTag;
    }

    public static void dotDocu() {
        reloadRequested = true;
        commonRuntimeParentheses.runOnUiThread(new ReloadModulesTask());
    }

    public static void snapshotOb() {
        commonRuntimeParentheses.runOnUiThreadDelayed(new TriggerWhenReadyTask(), retryMillis);
    }

    public static void countShow(String key) {
        Logger.logWarn(logTag, key);
        for (QueueEntry entry : commonRuntimeParentheses.getActiveModules()) {
            if (entry.getName().equals(key)) {
                entry.incrementHits();
            }
        }
    }
}
