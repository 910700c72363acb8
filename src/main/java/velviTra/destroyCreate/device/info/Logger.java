/*
 * Wraps android.util.Log at five levels through many alias methods. Messages pass through
 * String.valueOf, so a null message is logged as "null" rather than making Log throw. Methods
 * without a tag log under "Logger". The application context saved by init is the only state, and
 * only hasStoragePermission reads it.
 */
package velviTra.destroyCreate.device.info;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * The app's logger: each call goes to android.util.Log under the caller's tag. {@link #init} creates
 * the log file whose existence marks a returning launch.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "Logger";
    private static final String LOG_FILE = "app.log";
    /**
     * Set only by init; until init runs, hasStoragePermission returns false.
     */
    private static Context appContext;

    private Logger() {}

    public static void init(Activity activity, String packagePath) {
        // Keeps the application context, not the activity, so the static field doesn't hold the
        // activity alive.
        appContext = activity.getApplicationContext();
        File file = new File(getLogFilePath(activity));
        try {
            // createNewFile returns false and leaves the file alone when it already exists, so
            // repeated init calls keep one file. An I/O failure is logged as a warning, not
            // thrown.
            file.createNewFile();
        } catch (IOException e) {
            Log.w(DEFAULT_TAG, "log file " + file + ": " + e.getMessage());
        }
        Log.i(DEFAULT_TAG, "init " + packagePath);
    }

    public static String getLogFilePath(Context context) {
        // Lies in the app's internal files directory, which needs no storage permission.
        return new File(context.getFilesDir(), LOG_FILE).getPath();
    }

    public static boolean hasStoragePermission() {
        return appContext != null && appContext.checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void logWarn(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void logError(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void logError(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }
    /**
     * The Object tag is turned to text, so a null tag logs under "null".
     */
    public static void logInfo(Object tag, String msg) { Log.i(String.valueOf(tag), String.valueOf(msg)); }
    public static void logInfo(String msg) { Log.i(DEFAULT_TAG, String.valueOf(msg)); }
    public static void logDebug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void logDebug(String msg) { Log.d(DEFAULT_TAG, String.valueOf(msg)); }
    public static void log(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void debug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void info(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void logFailure(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void logFailure(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }
    public static void logMessage(String msg) { Log.i(DEFAULT_TAG, String.valueOf(msg)); }
    public static void logEvent(Object tag, String msg) { Log.i(String.valueOf(tag), String.valueOf(msg)); }
}
