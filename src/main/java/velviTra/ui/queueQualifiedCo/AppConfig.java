/*
 * Static helpers read application meta-data, string resources and package facts, and keep launch
 * bookkeeping in RemoteConfig. Helpers that take no context get the running application from
 * getContext and call methods on it directly, so a null result there ends in a
 * NullPointerException. getValueFor is the exception: its catch returns an empty string instead.
 * setActive counts a launch only when the static active flag changes from false to true, and it
 * stores the first launch time once. isActiveToday compares that stored time with the current
 * calendar day.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import velviTra.destroyCreate.logging.config.RemoteConfig;

/**
 * The app's static config (application meta-data, string resources) and app facts
 * (version, first launch, launch count). Values a member's callers need without a readable key
 * are kept in meta-data under the member's own name.
 */
public class AppConfig {
    /**
     * RemoteConfig key for the number of counted launches.
     */
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    /**
     * RemoteConfig key for the first launch time, in epoch milliseconds.
     */
    private static final String KEY_FIRST_LAUNCH = "first_launch_time";
    /**
     * Receives positive-click, dismiss and shown events, set by setCallback; being static, one
     * listener is shared by all callers.
     */
    public static UiEventListener callback;
    /**
     * Last value given to setActive, so repeated true calls count as a single launch.
     */
    private static boolean active;

    /** The running application, found without an activity (the config is read before any starts). */
    public static Context getContext() {
        try {
            // currentApplication is reached by reflection because ActivityThread is not public
            // API; any failure, such as a missing class or method, returns null.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getValue(String key) {
        // A null context from getContext makes getValueFor throw inside its try, so the caller
        // gets an empty string.
        return getValueFor(key, getContext());
    }

    /** A value of the application's meta-data, "" when there is none. */
    public static String getValueFor(String key, Context context) {
        try {
            // GET_META_DATA is required for metaData to be filled in; an app that declares no
            // meta-data still gives null, which the next line handles.
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = meta == null ? null : meta.get(key);
            // Entries that are not strings are turned into text, e.g. an integer 42 gives "42".
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    /** A string resource by name, "" when there is none. */
    public static String getResourceString(String name, Context context) {
        // getIdentifier gives 0 when no string resource has that name, and 0 is mapped to an empty
        // string because passing it to getString would throw Resources.NotFoundException.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public static void setCallback(UiEventListener listener) {
        callback = listener;
    }

    /** After the dialog's positive answer the app goes to the background (home screen). */
    public static void moveToBackground() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context, not from an activity.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(home);
    }

    /** Called with true when the host activity is created (one launch) and false when it is released. */
    public static void setActive(boolean isActive) {
        // Only an inactive-to-active change counts, so a second true with no false in between adds
        // nothing.
        if (isActive && !active) {
            // 0 is the stored default and means no first launch yet; once written, the time is
            // never overwritten here.
            if (getFirstLaunchTime() == 0L) {
                RemoteConfig.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
            }
            // Read, then write: a stored count of 4 becomes 5.
            RemoteConfig.putInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1);
        }
        active = isActive;
    }

    public static int getLaunchCount() {
        return RemoteConfig.getInt(KEY_LAUNCH_COUNT, 0);
    }

    public static long getFirstLaunchTime() {
        return RemoteConfig.getLong(KEY_FIRST_LAUNCH, 0L);
    }

    /**
     * Compares year and day-of-year in the default time zone, not a 24-hour span: 23:59 and 00:01
     * of the next day give false.
     */
    public static boolean isWithinDay(long time, long other) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(other);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether the app was first launched today. */
    public static boolean isActiveToday() {
        // With no first launch recorded, the stored 0 is the epoch, which never falls on today, so
        // this returns false.
        return isWithinDay(System.currentTimeMillis(), getFirstLaunchTime());
    }

    private static PackageInfo packageInfo() {
        Context context = getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty PackageInfo, so the version code is 0 and the
            // version name is null.
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static int getAdjustedCount() {
        return getVersionCode();
    }

    public static int getAppSubversion() {
        return getVersionCode();
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static String createId() {
        return UUID.randomUUID().toString();
    }

    public static String getCurrentValue() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getTimestamp() {
        // Locale.US keeps the digits ASCII whatever the device locale; the fields are year, month,
        // day, an underscore, then hour, minute and second.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static String formatFileSize(long size) {
        // Produces a readable size in the platform's units and locale, which is why it needs the
        // application context.
        return Formatter.formatFileSize(getContext(), size);
    }

    public static String getFolderName() {
        return getContext().getPackageName();
    }

    public static String getActionPrefix() {
        return getContext().getPackageName() + ".";
    }

    public static String getImageTitle() {
        Context context = getContext();
        // The application label as the launcher shows it, whether it comes from a resource or a
        // literal.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String clipboardOperator() {
        return getValue("clipboardOperator");
    }

    public static String bitwiseBitEqua() {
        return getValue("bitwiseBitEqua");
    }

    public static String argumentCoSnap() {
        return getValue("argumentCoSnap");
    }

    /** The integer meta-data of the application, by name. */
    public static HashMap<String, Integer> collectMetrics(Activity activity) {
        HashMap<String, Integer> metrics = new HashMap<>();
        try {
            Bundle meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    // Only values stored as Integer are kept, so getInt never falls back to its
                    // default 0; strings, booleans and floats are skipped.
                    if (meta.get(key) instanceof Integer) {
                        metrics.put(key, meta.getInt(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package returns the empty map, the same as an app with no meta-data.
            return metrics;
        }
        return metrics;
    }
}
