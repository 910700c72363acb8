/*
 * Runs a singleton open-ad flow on top of PlatformBridge. attach stores the activity and, if a
 * package check passes, posts a content-check task on the UI thread. init reads a delay from
 * config, schedules a load task and a delayed-load task one second out, and then posts a stop task
 * after delayMillis. start shows an ad only after checking that a module in the shared module map
 * is ready, that the app is in the foreground, the full-screen or limit state, and the stopped
 * flag; it then posts a finish task that ends in finishTask. The static fields delayMillis,
 * stopped and instance are shared by every caller.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.info.DeviceInfo;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.orientation.queueQualifiedCo.passMeta.OrientationController;
import velviTra.ui.queueQualifiedCo.AppConfig;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

public class OpenAdManager extends PlatformBridge {
    static String LOG_TAG = StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{});

    public static final long SHORT_DELAY = 100;
    /**
     * setDelay uses this as the wait, in milliseconds, for both load tasks.
     */
    private static final long DEFAULT_DELAY = 1000;
    public static final long LONG_DELAY = 4000;

    /**
     * Only stop() sets this, and nothing in this class clears it; once it is true, start() reports
     * an event and returns instead of posting the finish task.
     */
    private static boolean stopped = false;

    // 加载任务的延迟时间（毫秒）
    private static long delayMillis = LONG_DELAY;
    /**
     * attach sets this, even to null. While it is null, start returns at once. isActivityValid and
     * loadDelayFromConfig also read it for config lookups.
     */
    private Activity activity;
    private View anchorView;


    /**
     * The unlocked check skips the class lock after the first call, and the locked recheck keeps
     * two racing threads from both constructing an instance.
     */
    public static OpenAdManager getInstance() {
        if (instance == null) {
            synchronized (OpenAdManager.class) {
                if (instance == null) {
                    instance = new OpenAdManager();
                }
            }
        }
        return instance;
    }

    @SuppressLint("NamingConventionWarning")
    public static void logInit() {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}));
    }

    @SuppressLint("NamingConventionWarning")
    public static void logResume() {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
    }


    /**
     * Logs, then calls pauseOnStop on each module in the shared map; with an empty map it only
     * logs.
     */
    @SuppressLint("NamingConventionWarning")
    public static void releaseAll() {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));

        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            module.pauseOnStop();
        }
    }


    /**
     * Setting adEnabled to true makes both schedulers return early, and setting stopped makes
     * start return early, so this call halts both loading and showing while those flags stay set.
     */
    final void stop() {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}));
        BaseAdManager.adEnabled = true;
        stopped = true;
    }


    /**
     * The order matters: the config delay is read first so that the stop task posted last waits
     * the configured value (LONG_DELAY, 4000 ms, by default). The two load tasks from setDelay(0)
     * fire after DEFAULT_DELAY, so with the defaults they run 3000 ms before the stop task is due.
     */
    final void init() {
        loadDelayFromConfig();
        setDelay(0);
        logSchedule();
        commonRuntimeParentheses.runOnUiThreadDelayed(new OpenAdStopTask(this), delayMillis);
    }

    /**
     * This affects the next init only when config gives no usable value, because
     * loadDelayFromConfig overwrites it otherwise.
     */
    public static void setDelayMillis(long delayMillis) {
        OpenAdManager.delayMillis = delayMillis;
    }

    private static OpenAdManager instance;

    private OpenAdManager() {
    }


    /**
     * Runs start on the singleton and creates it if needed; with no attached activity it does
     * nothing.
     */
    public static void refresh() {
        OpenAdManager.getInstance().start();
    }

    /**
     * Schedules the delayed-load task first and then the load task, both DEFAULT_DELAY ms out,
     * passing offset to each as its start value; each scheduler applies its own guards, so either
     * one may be skipped.
     */
    @Override
    public void setDelay(long offset) {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
        scheduleDelayedLoad(offset, DEFAULT_DELAY);
        scheduleLoad(offset, DEFAULT_DELAY);
    }


    public static long getDelayMillis() {
        return delayMillis;
    }

    private void logSchedule() {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));

    }

    /**
     * An empty config value leaves delayMillis unchanged. A value such as "2500" sets it to 2500
     * ms. A non-numeric value makes parseLong throw before the assignment, so the old delay stays
     * and only the exception message is logged.
     */
    private void loadDelayFromConfig() {
        // 从配置中读取延迟值
        String delayStr = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}), activity);
        if (TextUtils.isEmpty(delayStr)) {
            Logger.logInfo(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
            return;
        }

        try {
            // 尝试将字符串转换为 long 类型
            delayMillis = Long.parseLong(delayStr);
            Logger.logWarn(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}) + delayMillis);
        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, e.getMessage());
        }
    }

    /**
     * This is synchronized on the class, so concurrent callers run the singleton's isReady one at
     * a time and get its result.
     */
    public static synchronized boolean canShow() {
        return getInstance().isReady();
    }

    // 取得 Activity 的内容视图，不可用时返回 null
    private ViewGroup findContentView(Activity activity) {
        // There are three null results: no activity, no view with android.R.id.content, or a
        // content view that is not a ViewGroup; callers must handle null.
        if (activity == null) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}));
            return null;
        }
        View view = activity.findViewById(android.R.id.content);
        if (view == null) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
            return null;
        }
        if (!(view instanceof ViewGroup)) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));
            return null;
        }
        return (ViewGroup) view;
    }


    /**
     * 在 timeOutMills 毫秒后执行加载任务。
     *
     * @param startMillis 传给任务的起始值
     * @param timeOutMills 延迟时间（毫秒）
     */
    public void scheduleLoad(long startMillis, long timeOutMills) {
        // 1. 检查 Activity 是否有效
        if (!isActivityValid(activity)) {
            Logger.logError(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}));
            return;
        }

        // 2. 检查标志位
        if (BaseAdManager.adEnabled) {
            // A true adEnabled, as set by stop(), blocks scheduling here even when the activity
            // check passed.
            Logger.logError(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));
            return;
        }

        // 3. 延迟执行任务
        final Runnable runnable = new OpenAdLoadTask(this, startMillis, timeOutMills);
        // The task gets both values and is posted to the UI thread after timeOutMills ms, which is
        // 1000 ms when called through setDelay.
        commonRuntimeParentheses.runOnUiThreadDelayed(runnable, timeOutMills);
    }

    /**
     * 在 timeOutMills 毫秒后执行延迟加载任务。
     *
     * @param startMillis 传给任务的起始值
     * @param timeOutMills 延迟时间（毫秒）
     */

    public void scheduleDelayedLoad(long startMillis, long timeOutMills) {
        // 1. 检查 Activity 是否有效
        if (!isActivityValid(activity)) {
            Logger.logError(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
            return;
        }

        // 2. 检查标志位
        if (BaseAdManager.adEnabled) {
            Logger.logError(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));
            return;
        }

        // 3. 延迟执行任务
        final Runnable runnable = new OpenAdDelayedLoadTask(this, startMillis, timeOutMills);
        // The guards are the same as in scheduleLoad; only the task type differs, and it too runs
        // after timeOutMills ms.
        commonRuntimeParentheses.runOnUiThreadDelayed(runnable, timeOutMills);
    }


    // 读取两个包名配置（远程配置为空时从 Activity 读取），并按固定值比较
    private boolean isActivityValid(Activity activity) {
        // Each of the two values comes from remote config first, with "" as the default, and falls
        // back to app config read through the given activity only when empty.
        String mainPkg = RemoteConfig.getString(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}), "");
        String adPkg = RemoteConfig.getString(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}), "");
        if (TextUtils.isEmpty(mainPkg)) {
            mainPkg = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}), activity);
        }
        if (TextUtils.isEmpty(adPkg)) {
            adPkg = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}), activity);
        }

        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}) + mainPkg + StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}) + adPkg);

        // The check passes only when the first value equals one fixed string and the second
        // differs from another; every other combination returns false.
        if (StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}).equals(mainPkg) && !StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}).equals(adPkg)) {
            Logger.logError(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
            return true;
        }

        return false;
    }

    @Override
    public void attach(Activity activity) {
        // The field is assigned before the null check, so attach(null) clears any earlier activity
        // and start then returns early.
        this.activity = activity;

        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
        if (activity == null) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));
            return;
        }
        if (!isActivityValid(activity)) {
            Logger.logError(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
            return;
        }

        // The content-check task is posted only after the package check above passes.
        final Runnable startTask = new ContentCheckTask(this);
        commonRuntimeParentheses.runOnUiThread(startTask);
    }


    public boolean shouldLoad(BaseAdManager ad) {
        // Loading is blocked only when the manifest orientation is fixed and the ad has not
        // failed; a failed ad, or any ad when the orientation is free, may load.
        if (OrientationController.isManifestOrientationFixed() && !ad.isFailed()) {
            Logger.logError(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    @Override
    public boolean isReady() {
        // Returns true at the first module that is active (fixed orientation) or reward-ready
        // (free orientation); an empty map, or no match, gives false.
        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            //如果是横竖屏固定
            if (OrientationController.isManifestOrientationFixed()) {
                if (module.isActive()) {
                    Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
                    return true;
                }
            } else {
                if (module.isRewardReady()) {
                    Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void start() {
        // Each guard below returns early, and the finish task is posted to the UI thread only when
        // all of them pass.
        if (activity == null) {
            return;
        }

        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));


        if (!canShow()) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));
            return;
        }

        if (!DeviceInfo.isAppInForeground(activity)) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));

            return;
        }

        // With a fixed orientation the blocker is a full-screen ad already showing; otherwise it
        // is the ad limit being reached.
        if (OrientationController.isManifestOrientationFixed()) {
            if (BaseAdManager.isFullScreenShowing()) {
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}));
                return;
            }
        } else {
            if (BaseAdManager.isAdLimitReached()) {
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 10, new byte[]{}, new byte[]{}));
                return;
            }
        }

        // This is checked after readiness and foreground, so the event below is sent only when an
        // ad could otherwise have been shown.
        if (stopped) {
            Logger.logError(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));
            EventReporter.sendEvent(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10), "");
            return;
        }
        commonRuntimeParentheses.runOnUiThread(new FinishOpenAdTask(this));
    }


    /**
     * 完成任务，上报事件后清理广告或执行后续设置。
     *
     * @param ad            广告实例
     * @param orientationFixed 为 true 时清理，否则执行后续设置
     */
    void finishTask(BaseAdManager ad, boolean orientationFixed) {
        // Logs the ad's placement key and reports an event before branching, so the event goes out
        // on both paths.
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}) + ad.getPlacementKey());

        EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));

        // The caller supplies the flag: true runs cleanupAsync on the ad, false runs postSetup.
        if (orientationFixed) {
            Logger.logWarn(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 10));
            ad.cleanupAsync();
        } else {
            Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 10, new byte[]{}));
            ad.postSetup();
        }
    }
}
