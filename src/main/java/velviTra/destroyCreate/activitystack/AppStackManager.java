/*
 * Tracks the application's live activities in a stack, newest last, and acts on them: finishing by
 * instance, by class or all at once, looking them up, and toggling keep-screen-on on each window.
 * Callers must call addActivity and removeActivity as activities start and end, since nothing else
 * fills the stack. exitApp ties it together: it finishes every tracked activity, runs registered
 * exit callbacks in registration order, kills each process named after the package, then exits the
 * JVM.
 */
package velviTra.destroyCreate.activitystack;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import velviTra.destroyCreate.device.info.Logger;

@SuppressLint ("NamingConventionWarning")
public final class AppStackManager {
    private static final String logTag = StringDecryptor.decodeSeedFirst((byte) -5,
            new byte[] { },
            new byte[] { });

    // region ------------------------------------ ANDROID NATIVE API ---------------------------------------------

    private static Stack<Activity> activityStack = new Stack<>();

    // A LinkedHashSet ignores a listener added twice and keeps registration order for
    // notification.
    private Set<AppExitListener> exitCallbacks = new LinkedHashSet<>();

    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcesses (final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decodeValue(
                new byte[] { },
                new byte[] { },
                (byte) -5));
        List<ActivityManager.RunningAppProcessInfo> processesList = activityManager.getRunningAppProcesses();

        // Returns null rather than an empty iterator when the system reports no processes, so
        // callers must check for null.
        return processesList != null && !processesList.isEmpty() ? processesList.iterator() : null;
    }

    /**
     * 获取应用进程号
     *
     * @return 进程号
     */
    private static List<Integer> getAppPids (final Context context) {
        List<Integer> pids = new ArrayList<>();
        Iterator<ActivityManager.RunningAppProcessInfo> processesList = getRunningProcesses(context);

        if (processesList != null) {
            String appPackageName = context.getPackageName();

            while (processesList.hasNext()) {
                ActivityManager.RunningAppProcessInfo procInfo = processesList.next();

                // Only an exact name match counts, so a secondary process named like
                // package:remote is not included.
                if (procInfo.processName.equals(appPackageName)) {
                    pids.add(procInfo.pid);
                }
            }
        }

        return pids;
    }

    // endregion ------------------------------------ ANDROID NATIVE API ---------------------------------------------

    // region -------------------------------------------- Enhanced member functions ---------------------------------------------

    public static AppStackManager getInstance () {
        return AppStackManagerHolder.INSTANCE;
    }

    AppStackManager () {
    }

    private void notifyExitCallbacks () {
        Logger.logInfo(StringDecryptor.decodeValueWithSeed(
                new byte[] { },
                (byte) -5,
                new byte[] { }));

        for (AppExitListener exitCallback : exitCallbacks) {
            exitCallback.onAppExit();
        }
    }

    public void addExitCallback (final AppExitListener exitCallback) {
        this.exitCallbacks.add(exitCallback);
    }

    public void addActivity (Activity activity) {
        if (null != activity) {
            // Duplicates are allowed: adding the same activity twice puts two entries on the
            // stack.
            activityStack.add(activity);
        }
    }

    public void removeActivity (Activity activity) {
        if (null != activity) {
            // Stack.remove(Object) drops only the first matching entry; removing an untracked
            // activity changes nothing.
            activityStack.remove(activity);
        }
    }

    public void finishActivity (Activity activity) {
        if (null != activity) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivitiesOfClass (Class<?> cls) {
        // 遍历副本，避免在遍历时移除元素
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivitiesExcept (Class<?> cls) {
        // 遍历副本，避免在遍历时移除元素
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity () {
        Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) -5,
                new byte[] { },
                new byte[] { }));

        // Finishes each activity without removing it inside the loop; the stack is emptied in one
        // step afterwards.
        for (Activity activity : activityStack) {
            activity.finish();
        }

        activityStack.clear();
    }

    public Activity findActivity (Class<?> cls) {
        // Returns the oldest tracked activity whose exact class matches; subclasses do not match
        // because Class.equals is used.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }

        return null;
    }

    public int getActivityCount () {
        return activityStack.size();
    }

    public void finishTopActivity () {
        // Requires a non-empty stack: lastElement throws NoSuchElementException when no activity
        // is tracked.
        finishActivity(activityStack.lastElement());
    }

    public Activity getTopActivity () {
        // Guard so callers get null instead of an exception when no activity is tracked.
        if (activityStack.isEmpty()) {
            return null;
        }

        return activityStack.lastElement();
    }

    public void addKeepScreenOnAll () {
        try {
            for (Activity activity : activityStack) {
                // Window flags are changed on each activity's UI thread; from another thread the
                // loop only posts tasks, so a flag may be set after this method returns.
                activity.runOnUiThread(new SetKeepScreenOnTask(this,
                        activity));
            }
        } catch (Throwable e) {
            Logger.logError(logTag, e.getMessage());
        }
    }

    public void clearKeepScreenOnAll () {
        try {
            for (Activity activity : activityStack) {
                activity.runOnUiThread(new ClearKeepScreenOnTask(this,
                        activity));
            }
        } catch (Throwable e) {
            Logger.logError(logTag, e.getMessage());
        }
    }

    /**
     * 退出应用程序
     */
    public void exitApp (final Context context) {
        Logger.logInfo(StringDecryptor.decodeValue(
                new byte[] { },
                new byte[] { },
                (byte) -5));

        try {
            // Activities are finished and callbacks notified before any process is killed, because
            // the current process can be among the pids killed below, and nothing after that kill
            // would run.
            finishAllActivity();
            notifyExitCallbacks();

            for (int appPid : getAppPids(context)) {
                if (0 != appPid) {
                    android.os.Process.killProcess(appPid);
                }
            }

            Logger.logInfo(StringDecryptor.decodeValueWithSeed(
                    new byte[] { },
                    (byte) -5,
                    new byte[] { }));
            // Exit status 0 on the normal path; the catch below exits with -1 if any step throws.
            System.exit(0);
        } catch (Exception e) {
            Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) -5,
                    new byte[] { },
                    new byte[] { }), e.getMessage());
            System.exit(-1);
        }
    }

    // endregion -------------------------------------------- Enhanced member functions ---------------------------------------------
}
