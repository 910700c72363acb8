/*
 * Keeps a set of numbered usage counters, a purchase count and a few one-time flags, persisted
 * through RemoteConfig, and turns selected counter values into reported messages. A single
 * instance is created lazily through the holder class, and its constructor calls init with the
 * current Activity when one exists. init loads every stored counter and flag, then runs the bonus
 * checks and the day-based reminder check once. After that, each tick method increments its
 * counter, stores it and fires an EventBus event. The first and fifth counters also send milestone
 * and bonus messages, but only after init has succeeded.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.events.queueQualifiedCo.dispatch.EventBus;
import velviTra.ui.queueQualifiedCo.AppConfig;

/**
 * 功能计数器管理类
 * 使用 RemoteConfig 持久化各计数器的触发次数
 * 单例模式实现
 */
public class ServiceHolder {

    /**
     * Tag passed to every Logger.logWarn call in this class.
     */
    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 80);

    // ========== 配置Key定义 ==========
    
    /** 每日提醒已上报进度 */
    public static final String dayReminderKey = StringDecryptor.decode(new byte[]{}, (byte) 80,
            new byte[]{});
    
    /**
     * Stores firstCount; written on every first-counter tick and read back in init.
     */
    public static final String firstCountKey = StringDecryptor.decode(new byte[]{}, (byte) 80,
            new byte[]{});
    
    /**
     * Stores fifthCount; written on every fifth-counter tick and read back in init.
     */
    public static final String fifthCountKey = StringDecryptor.unscramble((byte) 80,
            new byte[]{}, new byte[]{});
    
    public static final String fourthCountKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 80);
    
    public static final String seventhCountKey = StringDecryptor.decode(new byte[]{}, (byte) 80,
            new byte[]{});
    
    public static final String thirdCountKey = StringDecryptor.unscramble((byte) 80,
            new byte[]{},
            new byte[]{});
    
    public static final String sixthCountKey = StringDecryptor.unscramble((byte) 80,
            new byte[]{}, new byte[]{});
    
    /** 读写 eighthCount 时使用 */
    public static final String eighthCountKey = StringDecryptor.unscramble((byte) 80,
            new byte[]{},
            new byte[]{});
    
    public static final String eighthCountAltKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 80);
    
    /**
     * Persisted as true once checkFirstBonus fires, so the first bonus message goes out at most
     * once for as long as the stored flag survives.
     */
    public static final String firstBonusFlagKey = StringDecryptor.decode(new byte[]{}, (byte) 80,
            new byte[]{});
    
    /**
     * Persisted as true once checkSecondBonus fires, which limits the second bonus to a single
     * send in the same way.
     */
    public static final String secondBonusFlagKey = StringDecryptor.decode(new byte[]{}, (byte) 80, new byte[]{});

    // ========== 事件Key定义 ==========
    
    /** recordPurchase 的累计次数 */
    public static final String purchaseCountKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{}, (byte) 80);

    /** 每日提醒：day1 */
    public static final String dayOneMessage = StringDecryptor.unscramble((byte) 80,
            new byte[]{}, new byte[]{});
    
    /** 每日提醒：day2 */
    public static final String dayTwoMessage = StringDecryptor.decrypt(new byte[]{},
            new byte[]{}, (byte) 80);
    
    /** 每日提醒：day6 */
    public static final String daySixMessage = StringDecryptor.decrypt(new byte[]{},
            new byte[]{}, (byte) 80);
    
    /** firstCount 为 1 */
    public static final String firstCountMessage = StringDecryptor.unscramble((byte) 80,
            new byte[]{}, new byte[]{});

    /** firstCount 为 2 */
    public static final String secondCountMessage = StringDecryptor.unscramble((byte) 80,
            new byte[]{}, new byte[]{});

    /** firstCount 为 3 */
    public static final String thirdCountMessage = StringDecryptor.decode(new byte[]{}, (byte) 80,
            new byte[]{});

    /** firstCount 为 5 */
    public static final String fifthCountMessage = StringDecryptor.decode(new byte[]{}, (byte) 80,
            new byte[]{});

    /** fifthCount 为 5 */
    public static final String fifthEventMessage = StringDecryptor.decrypt(new byte[]{},
            new byte[]{}, (byte) 80);

    /** fifthCount 为 7 */
    public static final String seventhEventMessage = StringDecryptor.decode(new byte[]{}, (byte) 80,
            new byte[]{});

    /** fifthCount 为 10 */
    public static final String tenthEventMessage = StringDecryptor.decrypt(new byte[]{},
            new byte[]{}, (byte) 80);

    /** 启动次数>=2 且 firstCount>=2 */
    public static final String firstBonusMessage = StringDecryptor.unscramble((byte) 80,
            new byte[]{}, new byte[]{});

    /** 启动次数>=2 且 fifthCount>=5 */
    public static final String secondBonusMessage = StringDecryptor.decrypt(new byte[]{},
            new byte[]{}, (byte) 80);

    // ========== 实例变量 ==========
    
    /** Context弱引用 */
    private WeakReference<Context> contextRef;

    /**
     * In-memory mirror of firstCountKey, loaded in init. It is raised by onFirstCounterTick, which
     * onEighthCounterTick also calls.
     */
    private int firstCount = 0;

    /**
     * In-memory mirror of fifthCountKey; its value picks the fifth-counter milestone messages and
     * gates the second bonus.
     */
    private int fifthCount = 0;

    private int fourthCount = 0;

    private int seventhCount = 0;

    private int thirdCount = 0;

    private int sixthCount = 0;

    private int eighthCount = 0;

    /** 是否已初始化 */
    private boolean initialized = false;

    /**
     * Guards initOnce separately from initialized, so the startup checks run at most once per
     * instance.
     */
    private boolean initRan = false;

    /** firstBonusMessage 是否已上报 */
    private boolean firstBonusShown = false;

    /** secondBonusMessage 是否已上报 */
    private boolean secondBonusShown = false;

    // ========== 内部工具方法 ==========

    private String formatDate(long millis) {
        // Building a new formatter on each call means no SimpleDateFormat instance is shared
        // between threads.
        return new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}, (byte) 80), Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Sends at most one day-based reminder per call. The stored value holds the day marker already
     * reported, plus one, so the same day cannot fire twice. Example: first launch 30 hours ago
     * gives 108,000,000 / 86,400,000 = 1 whole day. If the stored value is 0, the day-one message
     * fires and 2 is stored. The next day, 2 < 3 lets the day-two message through. A skipped day
     * is not made up later, because only exact day counts 1, 2 and 6 match.
     */
    private void checkRetentionReminders() {
        int shownCount = RemoteConfig.getInt(dayReminderKey, 0);
        long launchTime = AppConfig.getFirstLaunchTime();
        // Integer division truncates, so 47 hours counts as day 1. A first-launch time in the
        // future gives a negative value that matches no branch.
        long daysSince = (System.currentTimeMillis() - launchTime) / (24L * 60 * 60 * 1000);
        if (daysSince == 1 && shownCount < 2) {
            trackShownMessage(dayOneMessage);
            EventReporter.sendEvent(dayOneMessage, "");
            RemoteConfig.putInt(dayReminderKey, 2);
        } else if (daysSince == 2 && shownCount < 3) {
            trackShownMessage(dayTwoMessage);
            EventReporter.sendEvent(dayTwoMessage, "");
            RemoteConfig.putInt(dayReminderKey, 3);
        } else if (daysSince == 6 && shownCount < 7) {
            trackShownMessage(daySixMessage);
            EventReporter.sendEvent(daySixMessage, "");
            RemoteConfig.putInt(dayReminderKey, 7);
        }
    }

    /**
     * Called at the end of init, after the counters and flags are loaded. The checks read
     * firstCount, fifthCount and the bonus flags, so running them earlier would test the default
     * zeros.
     */
    private void initOnce() {
        if (initRan) {
            return;
        }
        initRan = true;
        checkFirstBonus();
        checkSecondBonus();
        checkRetentionReminders();
    }

    private void trackShownMessage(String message) {
        EventBus.fireShownMessage(message);
    }

    /**
     * The holder class is initialized on the first call, so the constructor runs once, lazily,
     * under the JVM's class-initialization lock.
     */
    public static ServiceHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void trackSentMessage(String message) {
        EventBus.fireSentMessage(message);
    }

    /**
     * The product id is logged before the empty check, so a null or empty id still appears in the
     * log but is neither counted nor fired.
     */
    public void recordPurchase(String productId) {
        Logger.logWarn(logTag, StringDecryptor.unscramble((byte) 80,
                new byte[]{}, new byte[]{}) + productId);
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        EventBus.firePurchasedProduct(productId);

        // The purchase total lives only in RemoteConfig and is re-read on each call rather than
        // cached in a field.
        int purchaseCount = RemoteConfig.getInt(purchaseCountKey, 0) + 1;
        Logger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}, (byte) 80) + purchaseCount);
        RemoteConfig.putInt(purchaseCountKey, purchaseCount);

        // Only the first three purchases fire a count event; for example, a stored total of 3
        // becomes 4 and falls to the default branch.
        switch (purchaseCount) {
            case 1: EventBus.firePurchaseCountEvent(StringDecryptor.unscramble((byte) 80, new byte[]{}, new byte[]{})); break;
            case 2: EventBus.firePurchaseCountEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 80)); break;
            case 3: EventBus.firePurchaseCountEvent(StringDecryptor.unscramble((byte) 80, new byte[]{}, new byte[]{})); break;
            default: break;
        }
    }

    /**
     * The counter is stored before the init check, so the count is kept even when no message can
     * be sent yet.
     */
    public void onFirstCounterTick() {
        firstCount++;

        // 持久化存储
        RemoteConfig.putInt(firstCountKey, firstCount);
        if (!initialized || contextRef == null) {
            Logger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}, (byte) 80));
            return;
        }

        // The bonus check comes before the milestone switch, so one tick can send both. For
        // example, on a second or later launch, reaching firstCount 2 sends firstBonusMessage and
        // then secondCountMessage.
        checkFirstBonus();
        String messageCode;
        // Milestones are 1, 2, 3 and 5; a count of 4, or of 6 and above, leaves the code empty and
        // only logs the value.
        switch (firstCount) {
            case 1: messageCode = firstCountMessage; break;
            case 2: messageCode = secondCountMessage; break;
            case 3: messageCode = thirdCountMessage; break;
            case 5: messageCode = fifthCountMessage; break;
            default:
                messageCode = "";
                Logger.logWarn(logTag, StringDecryptor.decode(new byte[]{}, (byte) 80,
                        new byte[]{}) + firstCount);
                break;
        }

        // An empty code means no milestone was hit on this tick, so nothing is tracked or
        // reported.
        if (!TextUtils.isEmpty(messageCode)) {
            trackSentMessage(messageCode);
            EventReporter.sendEvent(messageCode, "");
        }
    }

    /**
     * Unlike the first and fifth counters, this one has no init guard, and each tick fires its new
     * total straight to EventBus.
     */
    public void onThirdCounterTick() {
        Logger.logWarn(logTag, StringDecryptor.decode(new byte[]{}, (byte) 80,
                new byte[]{}));
        thirdCount++;

        // 持久化存储
        Logger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 80) + thirdCount);
        RemoteConfig.putInt(thirdCountKey, thirdCount);

        // 上报EventBus打点
        EventBus.fireThirdCount(thirdCount);
    }

    /**
     * Same increment, store and fire sequence as the third counter, with no init guard and no
     * milestone messages.
     */
    public void onFourthCounterTick() {
        Logger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}, (byte) 80));
        fourthCount++;

        // 持久化存储
        RemoteConfig.putInt(fourthCountKey, fourthCount);

        Logger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 80));

        // 上报EventBus打点
        EventBus.fireFourthCount(fourthCount);
    }

    /**
     * The EventBus event fires before the init check, so fireFifthCount runs even when the
     * milestone messages are skipped.
     */
    public void onFifthCounterTick() {
        fifthCount++;

        // 持久化存储
        RemoteConfig.putInt(fifthCountKey, fifthCount);

        // 上报EventBus打点
        EventBus.fireFifthCount(fifthCount);
        if (!initialized || contextRef == null) {
            Logger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}, (byte) 80));
            return;
        }

        checkSecondBonus();
        String messageCode;
        // Milestones are 5, 7 and 10; any other count, such as 6 or 11, only logs.
        switch (fifthCount) {
            case 5: messageCode = fifthEventMessage; break;
            case 7: messageCode = seventhEventMessage; break;
            case 10: messageCode = tenthEventMessage; break;
            default:
                messageCode = "";
                Logger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{},
                        (byte) 80) + fifthCount);
                break;
        }

        if (!TextUtils.isEmpty(messageCode)) {
            trackSentMessage(messageCode);
            EventReporter.sendEvent(messageCode, "");
        }
    }

    /**
     * Plain counter: increment, persist under sixthCountKey, then fire the new total.
     */
    public void onSixthCounterTick() {
        Logger.logWarn(logTag, StringDecryptor.decode(new byte[]{}, (byte) 80,
                new byte[]{}));
        sixthCount++;

        // 持久化存储
        RemoteConfig.putInt(sixthCountKey, sixthCount);

        // 上报EventBus打点
        EventBus.fireSixthCount(sixthCount);
    }

    /**
     * A second call, or a null context, only logs and returns, so the counters are loaded from
     * storage at most once per instance.
     */
    public void init(Context context) {
        if (initialized || context == null) {
            Logger.logMessage(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}, (byte) 80));
            return;
        }

        // Held weakly so this long-lived singleton does not keep an Activity alive; the tick
        // methods only test the reference for null.
        this.contextRef = new WeakReference<>(context);


        this.firstCount = RemoteConfig.getInt(firstCountKey, 0);
        this.fifthCount = RemoteConfig.getInt(fifthCountKey, 0);
        this.fourthCount = RemoteConfig.getInt(fourthCountKey, 0);
        this.seventhCount = RemoteConfig.getInt(seventhCountKey, 0);
        this.thirdCount = RemoteConfig.getInt(thirdCountKey, 0);
        this.sixthCount = RemoteConfig.getInt(sixthCountKey, 0);
        this.eighthCount = RemoteConfig.getInt(eighthCountKey, 0);

        this.firstBonusShown = RemoteConfig.getBooleanOrDefault(firstBonusFlagKey, false);
        this.secondBonusShown = RemoteConfig.getBooleanOrDefault(secondBonusFlagKey, false);

        // Set before initOnce, so the tick methods stop skipping messages from here on.
        this.initialized = true;

        int launchCount = AppConfig.getLaunchCount();
        Logger.logWarn(logTag, String.format(Locale.CHINA, StringDecryptor.decrypt(new byte[]{}, new byte[]{},
                (byte) 80), launchCount, firstCount, fifthCount, firstBonusShown, secondBonusShown));

        // Must follow the loading above, because the checks inside read the restored counters and
        // flags.
        initOnce();
    }

    /**
     * Plain counter: increment, persist under seventhCountKey, then fire the new total.
     */
    public void onSeventhCounterTick() {
        Logger.logWarn(logTag, StringDecryptor.decode(new byte[]{}, (byte) 80,
                new byte[]{}));
        seventhCount++;

        // 持久化存储
        RemoteConfig.putInt(seventhCountKey, seventhCount);

        // 上报EventBus打点
        EventBus.fireSeventhCount(seventhCount);
    }

    /**
     * Each tick here also counts as a first-counter tick, so one call raises both eighthCount and
     * firstCount.
     */
    public void onEighthCounterTick() {
        Logger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) 80));
        eighthCount++;

        // 持久化存储
        RemoteConfig.putInt(eighthCountKey, eighthCount);

        // 上报EventBus打点
        EventBus.fireEighthCount(eighthCount);

        // Calling this last means the first counter's milestones and bonus check run after the
        // eighth-counter event has fired.
        onFirstCounterTick();
    }

    /**
     * 从当前Activity初始化计数器
     */
    ServiceHolder() {
        // Runs while the holder class is being initialized. With no current Activity, init is
        // skipped and only an error is logged. The instance then stays uninitialized until init is
        // called directly, and the first and fifth counters skip their messages until then.
        Activity currentActivity = cursorTargetCover.getActivity();
        if (currentActivity != null) {
            init(currentActivity);
        } else {
            Logger.logError(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}, (byte) 80),
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}, (byte) 80));
        }
    }

    /**
     * All three conditions must hold: not yet shown, at least the second launch, and firstCount at
     * least 2. For example, firstCount 3 on launch 1 does nothing; the bonus waits for a later
     * launch's init or tick.
     */
    private void checkFirstBonus() {
        int launchCount = AppConfig.getLaunchCount();
        if (firstBonusShown || launchCount < 2 || firstCount < 2) {
            return;
        }

        trackSentMessage(firstBonusMessage);
        EventReporter.sendEvent(firstBonusMessage, "");
        firstBonusShown = true;
        // The flag is persisted only after the message is reported, matching the in-memory flag
        // set just above.
        RemoteConfig.putBoolean(firstBonusFlagKey, true);

        Logger.logWarn(logTag, firstBonusMessage);
    }

    /**
     * Same rule as the first bonus, but keyed on fifthCount reaching 5. It is re-checked at
     * startup and on every fifth-counter tick once init has run.
     */
    private void checkSecondBonus() {
        int launchCount = AppConfig.getLaunchCount();
        if (secondBonusShown || launchCount < 2 || fifthCount < 5) {
            return;
        }

        trackSentMessage(secondBonusMessage);
        EventReporter.sendEvent(secondBonusMessage, "");
        secondBonusShown = true;
        RemoteConfig.putBoolean(secondBonusFlagKey, true);

        Logger.logWarn(logTag, secondBonusMessage);
    }

    /**
     * Lazy holder: INSTANCE is built the first time getInstance touches this class, not when
     * ServiceHolder is loaded.
     */
    private static class SingletonHolder {
        static final ServiceHolder INSTANCE = new ServiceHolder();
    }
}
