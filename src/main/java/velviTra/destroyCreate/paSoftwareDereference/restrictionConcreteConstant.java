package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.QueueEntry;

import velviTra.destroyCreate.device.info.Logger;

/**
 * Module reload and snapshot requests: {@code dotDocu} reloads every module, {@code snapshotOb}
 * waits until a module is ready and then triggers them all; {@code logMessage} counts a show
 * of a placement in the ordered list.
 */
public class restrictionConcreteConstant {
    private static final String logTag = restrictionConcreteConstant.class.getSimpleName();
    private static final long retryMillis = 1000L;
    public static boolean dotDocuPending = false;
    public static boolean snapshotPending = false;

    public static String getLogTag() {
        return logTag;
    }

    public static void dotDocu() {
        dotDocuPending = true;
        commonRuntimeParentheses.runOnUiThread2(new ReloadModulesTask());
    }

    public static void snapshotOb() {
        commonRuntimeParentheses.runOnUiThreadDelayed(new SyncRunnable(), retryMillis);
    }

    public static void logMessage(String key) {
        Logger.logWarn(logTag, key);
        for (QueueEntry entry : commonRuntimeParentheses.getActiveModules()) {
            if (entry.getName().equals(key)) {
                entry.incrementHits();
            }
        }
    }
}
