/*
 * Coordinates ad display across the modules held in commonRuntimeParentheses.moduleMap, keyed by a
 * numeric slot id and a type code. initAdsForActivity must run before anything else: it sets the
 * initialized flag, initializes modules, creates and attaches the shared RelativeLayout, and
 * registers this object with BaseAdManager; onActivityResumed does nothing until then. showAdFull
 * is the central path. It applies expiry, deadline, cooldown and frame-time guards, then the
 * remote-config branches for code 2. It then tries the scored candidate chains, the first eligible
 * module, or the ordered queue of running modules, and reports a failure event if none served.
 * Shared state lives in static BaseAdManager fields (container, lastLoadTime, fullScreenShowing,
 * frameTime) plus the pending request fields and requestedIds on this instance.
 */
package velviTra.destroyCreate.paSoftwareDereference.ylefst8u;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.base.AdAction;
import app.ads.base.BaseAdManager;
import app.ads.base.QueueEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import velviTra.destroyCreate.device.info.DensityUtil;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.AdNetworkType;
import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;
import velviTra.destroyCreate.paSoftwareDereference.BestCandidateSelector;
import velviTra.destroyCreate.paSoftwareDereference.ReleaseCoordinator;
import velviTra.destroyCreate.paSoftwareDereference.DefaultValueFunction;
import velviTra.destroyCreate.paSoftwareDereference.NoOpConsumer;
import velviTra.destroyCreate.paSoftwareDereference.SelectionStep;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

/*Controller that coordinates the ad modules, the display of ads
 * and the cooldown between loads.*/
public class AdController implements AdAction {

    private static final String LOG_TAG = StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{});
    public static final String DEFAULT_TEXT = StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{});
    public static final int LEVEL_COUNT = 5;
    /**
     * Banner slot ids walked in order by showBannerDelayed and its pending runnable; each id has
     * its own case in showBannerForCode. The configured level count is capped at this array's
     * length, four, so indexing RETRY_LEVELS[i] stays in range.
     */
    public static final int[] RETRY_LEVELS = new int[]{-1005, -1004, -1003, -1002};

    /**
     * Both margins are in dp and are converted to pixels with DensityUtil.dpToPx at each use in
     * showBannerForCode, so the result follows the screen density of the given context.
     */
    private static final int TOP_MARGIN_DP = 40;
    private static final int SIDE_MARGIN_DP = 10;

    /**
     * Set once by initAdsForActivity and not reset in this class; it makes initialization run only
     * once and gates onActivityResumed.
     */
    private boolean initialized = false;
    /**
     * Read only by onActivityResumed, where a true value suppresses the modules' startup checks
     * even after initialization.
     */
    private boolean paused = false;
    /**
     * Prevents addContentView from attaching the shared container a second time if BaseAdManager's
     * container is later cleared and rebuilt by this controller.
     */
    private boolean containerAdded = false;

    /**
     * The pending fields are filled by showAdFull only when int setting 10 equals 2 and the code
     * is 2. execute replays them with force set to true. Until then they hold Java defaults: a
     * null activity, id 0, code 0, null tag and false flags.
     */
    public Activity pendingActivity;
    public int pendingId;
    public int pendingCode;
    public String pendingTag;
    public boolean pendingShowLoading;
    public boolean pendingDismissable;
    /**
     * showAdFull stores true for every id it receives before any guard runs. The queue path
     * refuses ids without a true entry, and dispatchEvent with id -1 empties the map.
     */
    private Map<Integer, Boolean> requestedIds = new HashMap<>();

    /*Runs the startup checks of every module once the controller is initialized.*/
    public void onActivityResumed(Activity activity) {
        // Both conditions are needed: before initAdsForActivity the modules have not had initFlags
        // called and the shared container may not exist yet.
        if (paused || !initialized) { return; }
        // Every registered module gets the check, whether or not it reports itself running.
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            manager.runStartupChecks(activity);
        }
    }

    /*Executes the pending ad request.*/
    @Override
    public void execute() {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126));
        // Only the value 2 triggers a replay; it is the same value that makes showAdFull store the
        // pending request.
        int configValue = FeatureFlags.getIntSetting10();
        if (configValue == 2) {
            // Render the pending ad
            Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}));
            // force=true makes the replay skip the ReleaseCoordinator hook branch for code 2 that
            // would otherwise fire again in showAdFull.
            showAdFull(pendingActivity, pendingId, pendingCode, pendingTag, pendingShowLoading, pendingDismissable, true);
        }
    }

    /*Shows an ad using a specific module.*/
    static void showAdForSlot(BaseAdManager manager, int id, boolean dismissable, String tag, Activity activity, int code, boolean force) {
        /*Local flag describing whether the base module has cached items for the slot.*/
        boolean cached = false;
        // Cache state is probed only when setting 38 is on; otherwise cached stays false and no
        // source suffix can be added below.
        if (FeatureFlags.getBooleanSetting38()) {
            cached = manager.hasCachedItems(id, code);
        }
        String sourceSuffix = "";
        // The suffix needs both an allowance (setting 29 or force) and a cache hit. For example,
        // setting 29 off, force true and cached true give the suffix; force true with cached false
        // leaves it empty.
        if (FeatureFlags.getBooleanSetting29() || force) {
            if (cached) { sourceSuffix = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126); }
        }
        /*Record the request.*/
        if (dismissable) { EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + typeName(code)); }
        // The suffix is appended to the event label, so reports distinguish cached serves from
        // plain requests of the same type.
        EventReporter.sendEvent(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + typeName(code) + sourceSuffix);
        Logger.logWarn(LOG_TAG, manager.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + id + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + code);
        /*Slots 2, 7, 9 and 6 are placed in the splash container with the fixed id -1001.*/
        if (code == 2) {
            // Codes 2 and 6 use showView, 7 uses placeInLayout and 9 uses addToLayout. All fill
            // the parent (-1 is MATCH_PARENT) under the fixed id -1001, whatever id was passed in.
            manager.showView(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, code);
        }
        if (code == 7) {
            manager.placeInLayout(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, code);
        }
        if (code == 9) {
            manager.addToLayout(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, code);
        }
        if (code == 6) {
            manager.showView(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, code);
        }
        /*With a tag, slots 0, 8 and 10 are placed in the splash container with the given id.*/
        if (!TextUtils.isEmpty(tag)) {
            if (code == 0) {
                manager.showView(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), id, code);
            }
            if (code == 8) {
                manager.placeInLayout(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), id, code);
            }
            if (code == 10) {
                manager.addToLayout(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), id, code);
            }
        }
        // The request is issued for every code, including codes that matched none of the placement
        // branches above.
        manager.requestAd(activity, id, code, tag);
        /*Mark the load time for supported ad types.*/
        if (BaseAdManager.isSupportedAdType(code)) { BaseAdManager.markLoadTime(); }
        // The placement key of the module that served is shown as the titled text value.
        cursorTargetCover.showTitledText(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126), manager.getPlacementKey());
    }

    /*Initializes the controller for the given activity.*/
    public void initAdsForActivity(Activity activity) {
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}));
        // A second call returns here after logging, so modules, the container and the listeners
        // are set up only once per controller.
        if (initialized) { return; }
        initialized = true;
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            // In default mode every module is initialized; otherwise only modules that already
            // report running are.
            if (manager.isRunning() || commonRuntimeParentheses.getModuleMode() == AdNetworkType.DEFAULT) {
                Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}));
                manager.initFlags(activity);
            }
        }
        // The container is shared statically through BaseAdManager, so an existing one from
        // another controller is reused and not attached again.
        if (BaseAdManager.getSharedContainer() == null) {
            BaseAdManager.setSharedContainer(new RelativeLayout(activity));
            if (!containerAdded) {
                containerAdded = true;
                // Both dimensions are -1 (MATCH_PARENT), so the container overlays the whole
                // content area of the activity.
                activity.addContentView(BaseAdManager.getSharedContainer(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        // Registering this object as session listener is what lets execute be called for a stored
        // pending request.
        BaseAdManager.setSessionListener(this);
        BaseAdManager.setCallback(new BannerLoadCallback(this, activity));
    }

    /*Returns true if the configured cooldown since the last load has elapsed.*/
    public static boolean isCooldownElapsed() {
        int delaySeconds;
        try {
            /*Parse the cooldown value from the configuration.*/
            String raw = FeatureFlags.getString(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126));
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so a missing setting also lands in the catch.
            delaySeconds = Integer.parseInt(raw);
        } catch (NumberFormatException e) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
            // The fallback cooldown is one second.
            delaySeconds = 1;
        }
        int delayMs = delaySeconds * 1000;
        Logger.logInfo(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + delayMs);
        long nowMs = System.currentTimeMillis();
        // Example: a 30 s delay with lastLoadTime 100000 ms gives nextAllowedMs 130000. At nowMs
        // 120000 the method logs 10 seconds remaining and returns false.
        long nextAllowedMs = BaseAdManager.lastLoadTime + delayMs;
        if (nowMs < nextAllowedMs) {
            Logger.logDebug(LOG_TAG, String.format(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), delayMs));
            long remainingSec = (nextAllowedMs - nowMs) / 1000;
            Logger.logWarn(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + delayMs / 1000 + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + remainingSec + StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
            return false;
        }
        // Continuing the example, at nowMs 135000 this is (135000 - 100000 - 30000) / 1000 = 5
        // seconds past the cooldown, and the method returns true.
        long elapsedSec = (nowMs - BaseAdManager.lastLoadTime - delayMs) / 1000;
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + delayMs / 1000 + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + elapsedSec + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}));
        return true;
    }

    /*High-priority candidate chain for slots 2, 7 and 9; the selector picks the best entry.*/
    private static boolean tryHighPriorityChain(final Activity activity, final int id, final int code, final boolean dismissable, final String tag) {
        // Each SelectionStep pairs a score function over a module with an action.
        // BestCandidateSelector receives the array and reports whether a step was chosen. The
        // chain is built the same way whether the request was for 2, 7 or 9.
        List<SelectionStep> queue = new ArrayList<>();
        /*Chain entry 1.*/
        SelectionStep kind2Entry = new SelectionStep();
        kind2Entry.name = StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{});
        kind2Entry.scoreFunction = new PrimaryCondition();
        kind2Entry.action = new ResultConsumer(id, dismissable, tag, activity);
        queue.add(kind2Entry);
        /*Chain entry 2.*/
        SelectionStep kind7Entry = new SelectionStep();
        kind7Entry.name = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{});
        kind7Entry.scoreFunction = new SecondaryCondition();
        kind7Entry.action = new SecondaryAction(id, dismissable, tag, activity);
        queue.add(kind7Entry);
        /*Chain entry 3: slot 9.*/
        SelectionStep kind9Entry = new SelectionStep();
        kind9Entry.name = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{});
        // Scores come from peekBestScore(9) of each module offered to the step.
        kind9Entry.scoreFunction = new DefaultValueFunction() {
            @Override
            public Double apply(BaseAdManager m) { return m.peekBestScore(9); }
        };
        kind9Entry.action = new NoOpConsumer() {
            @Override
            public void accept(BaseAdManager m) {
                // For slot 9 the force argument to showAdForSlot is setting 26, which controls
                // whether a cached serve is tagged in the report.
                showAdForSlot(m, id, dismissable, tag, activity, 9, FeatureFlags.getBooleanSetting26());
            }
        };
        queue.add(kind9Entry);
        /*Chain entry 4 (optional): slot 6.*/
        if (FeatureFlags.getBooleanSetting15()) {
            SelectionStep kind6Entry = new SelectionStep();
            kind6Entry.name = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126);
            kind6Entry.scoreFunction = new DefaultValueFunction() {
                @Override
                public Double apply(BaseAdManager m) { return m.peekBestScore(6); }
            };
            kind6Entry.action = new NoOpConsumer() {
                @Override
                public void accept(BaseAdManager m) {
                    showAdForSlot(m, id, dismissable, tag, activity, 6, FeatureFlags.getBooleanSetting26());
                    // The static isSwiped flag is raised only after the slot 6 action has run, not
                    // when the entry is merely offered.
                    BaseAdManager.isSwiped = true;
                }
            };
            queue.add(kind6Entry);
        }
        String logTag = LOG_TAG;
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
        /*Hand the queue over to the selector.*/
        boolean selected = BestCandidateSelector.selectBest(queue.toArray(new SelectionStep[queue.size()]), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
        // A false result lets showAdFull fall through to the direct or queue path instead of
        // returning.
        if (!selected) {
            Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /*Lower-priority candidate chain; the slots 0, 8 and 10 are offered to the selector.*/
    private static boolean tryLowPriorityChain(final Activity activity, final int id, final int code, final boolean dismissable, final String tag) {
        List<SelectionStep> queue = new ArrayList<>();
        /*Chain entry 1: slot 0.*/
        SelectionStep kind0Entry = new SelectionStep();
        kind0Entry.name = StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{});
        // Unlike the high chain, all three low-priority actions pass setting 27 or the module's
        // isLoadAllowed as force. A module allowed to load therefore tags its cached serves even
        // with setting 27 off.
        kind0Entry.scoreFunction = new DefaultValueFunction() {
            @Override
            public Double apply(BaseAdManager m) { return m.peekBestScore(0); }
        };
        kind0Entry.action = new NoOpConsumer() {
            @Override
            public void accept(BaseAdManager m) {
                /*The force parameter corresponds to setting 27 or the load allowance of the base module.*/
                showAdForSlot(m, id, dismissable, tag, activity, 0, FeatureFlags.getBooleanSetting27() || m.isLoadAllowed());
            }
        };
        queue.add(kind0Entry);
        /*Chain entry 2: slot 8 variant.*/
        SelectionStep kind8Entry = new SelectionStep();
        kind8Entry.name = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126);
        kind8Entry.scoreFunction = new DefaultValueFunction() {
            @Override
            public Double apply(BaseAdManager m) { return m.peekBestScore(8); }
        };
        kind8Entry.action = new NoOpConsumer() {
            @Override
            public void accept(BaseAdManager m) {
                showAdForSlot(m, id, dismissable, tag, activity, 8, FeatureFlags.getBooleanSetting27() || m.isLoadAllowed());
            }
        };
        queue.add(kind8Entry);
        /*Chain entry 3: slot 10 variant.*/
        SelectionStep kind10Entry = new SelectionStep();
        kind10Entry.name = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126);
        kind10Entry.scoreFunction = new DefaultValueFunction() {
            @Override
            public Double apply(BaseAdManager m) { return m.peekBestScore(10); }
        };
        kind10Entry.action = new NoOpConsumer() {
            @Override
            public void accept(BaseAdManager m) {
                showAdForSlot(m, id, dismissable, tag, activity, 10, FeatureFlags.getBooleanSetting27() || m.isLoadAllowed());
            }
        };
        queue.add(kind10Entry);
        String logTag = LOG_TAG;
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
        boolean selected = BestCandidateSelector.selectBest(queue.toArray(new SelectionStep[queue.size()]), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
        // As in the high chain, false hands control back to showAdFull's later paths.
        if (!selected) {
            Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /*Returns the shared load flag of the ad managers.*/
    public boolean isReady() {
        // showBannerDelayed treats a true value as a reason not to set up the banner layout.
        return BaseAdManager.fullScreenShowing;
    }

    /*Checks whether an ad can be shown for the given slot and type.*/
    public boolean canShow(int id, int code) {
        // Checks run from the broadest allowance to module state, and the first match returns
        // true.
        Logger.logWarn(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + id + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + code);
        // Setting 29 allows every code without consulting any module.
        if (FeatureFlags.getBooleanSetting29()) { return true; }
        // Each flag opens only its own codes. For example, code 3 with setting 07 on returns true
        // before any module is checked, while code 3 with only setting 27 on does not.
        if (FeatureFlags.getBooleanSetting27()) {
            if (code == 0 || code == 8 || code == 10) { return true; }
        }
        if (FeatureFlags.getBooleanSetting10()) {
            if (code == 1) { return true; }
        }
        if (FeatureFlags.getBooleanSetting26()) {
            if (code == 2 || code == 7) { return true; }
        }
        if (FeatureFlags.getBooleanSetting07()) {
            if (code == 3) { return true; }
        }
        /*Modules allowed to load serve the slots 0, 8 and 10.*/
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            if (manager.isLoadAllowed() && (code == 0 || code == 8 || code == 10)) { return true; }
        }
        /*Otherwise a module with cached entries must be ready or the registry must be in default mode.*/
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            if (manager.hasCachedItems(id, code)) {
                if (manager.isRunning() || commonRuntimeParentheses.getModuleMode() == AdNetworkType.DEFAULT) {
                    return true;
                }
            }
        }
        return false;
    }

    /*Shows an ad for the given slot and type.*/
    public void showAdFull(Activity activity, int id, int code, String tag, boolean showLoading, boolean dismissable, boolean force) {
        String logTag = LOG_TAG;
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + id + StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + code + StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + tag);
        // The static forceReload flag is cleared at the start of every call, even for calls that
        // the guards below stop.
        BaseAdManager.forceReload = false;
        // The id is recorded before the guards, so even rejected requests leave an entry that the
        // queue path later accepts.
        requestedIds.put(id, true);
        /*Defensive guard 1: expired session or time window.*/
        if (!commonRuntimeParentheses.isNotExpired()) { return; }
        if (!commonRuntimeParentheses.isWithinDeadline()) { return; }
        /*Defensive guard 2: start cooldown or frame time too short.*/
        if (code != 0 || id == -1000) {
        } else {
            if (!isCooldownElapsed()) { return; }
            // The cooldown is reset only after it was found elapsed, so a rejected call leaves the
            // timer unchanged.
            BaseAdManager.resetCooldown();
        }
        if (FeatureFlags.getBooleanSetting47()) {
            if ((code == 0 || code == 8) || code == 10) {
                // Float setting 16 is in seconds. For example, 1.5 means requests for 0, 8 or 10
                // within 1500 ms of BaseAdManager.frameTime are dropped.
                if (System.currentTimeMillis() - BaseAdManager.frameTime < FeatureFlags.getFloatSetting16() * 1000) {
                    Logger.logError(logTag, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }
        if (showLoading) {
            Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + buildReportJson(id, code));
            cursorTargetCover.showTitledText(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}), buildReportJson(id, code));
        }
        // This event is sent before the config branches, so it is counted even when a later branch
        // returns without showing anything.
        EventReporter.sendEvent(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + typeName(code));
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}));
        int configValue = FeatureFlags.getIntSetting10();
        boolean showOverride = false;
        // With config value 4, code 2 requests are ignored entirely; other codes continue.
        if (configValue == 4) {
            if (code == 2) {
                Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126));
                return;
            }
        }
        // With config value 0, the hook ad is used for code 2 only when setting 14 is on, neither
        // code 2 nor the alternatives 7 and 9 can be shown, and the ReleaseCoordinator has a ready
        // entry.
        if (configValue == 0 && code == 2) {
            boolean reusable = false;
            /*Remote config setting 38 enables checking the alternative slots 7 and 9.*/
            if (FeatureFlags.getBooleanSetting38()) {
                reusable = canShow(id, 7) || canShow(id, 9);
            }
            if (FeatureFlags.getBooleanSetting14()) {
                if (!canShow(id, code) && !reusable) {
                    if (ReleaseCoordinator.hasReadyEntry()) {
                        ReleaseCoordinator.showHookAd();
                        return;
                    }
                }
            }
        }
        if (configValue == 3) {
            if (code == 2) {
                // nextInt(100) yields 0 to 99. If int setting 16 is 30, rolls 0 to 29 set the
                // override, about a 30% chance; 0 or less never overrides, and 100 or more always
                // does.
                int roll = new Random().nextInt(100);
                Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + roll);
                if (FeatureFlags.getIntSetting16() > roll) {
                    showOverride = true;
                }
            }
        }
        if (configValue == 2) {
            if (code == 2) {
                // The request is only stored here; execute later replays it with force. The code 2
                // handling for this config value continues at the branch below.
                pendingActivity = activity;
                pendingId = id;
                pendingCode = code;
                pendingTag = tag;
                pendingShowLoading = showLoading;
                pendingDismissable = dismissable;
            }
        }
        if (configValue == 1 || showOverride) {
            if (code == 2) {
                // A forced call skips this hook logic and goes on to the normal serving paths.
                if (!force) {
                    // With setting 14 off, the method returns here whether or not a hook ad was
                    // shown. With it on, it returns only when a hook ad is ready, and otherwise
                    // falls through.
                    if (!FeatureFlags.getBooleanSetting14()) {
                        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
                        if (ReleaseCoordinator.hasReadyEntry()) { ReleaseCoordinator.showHookAd(); }
                        return;
                    }
                    if (ReleaseCoordinator.hasReadyEntry()) {
                        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}));
                        ReleaseCoordinator.showHookAd();
                        return;
                    }
                }
            }
        }
        if (configValue == 2) {
            if (code == 2) {
                if (!force) {
                    // A non-forced code 2 request under config value 2 uses a ready hook ad;
                    // otherwise it continues, while the stored copy remains for execute.
                    if (ReleaseCoordinator.hasReadyEntry()) {
                        ReleaseCoordinator.showHookAd();
                        return;
                    }
                }
            }
        }
        /*High-priority candidate chain for slots 2, 7 and 9.*/
        if (FeatureFlags.getBooleanSetting38()) {
            if ((code == 2 || code == 7) || code == 9) {
                if (tryHighPriorityChain(activity, id, code, dismissable, tag)) { return; }
            }
            /*Lower-priority candidate chain for slots 0, 8 and 10.*/
            if ((code == 0 || code == 8) || code == 10) {
                if (tryLowPriorityChain(activity, id, code, dismissable, tag)) { return; }
            }
        }
        /*Direct path: the first module that may serve the request is used.*/
        if (commonRuntimeParentheses.getModuleMode() != AdNetworkType.UNKNOWN
                && commonRuntimeParentheses.getModuleMode() != AdNetworkType.NONE) {
            // In this path the first module that passes the filter serves, and the method returns
            // right after it.
            for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
                // With setting 38 on, a code 2 request may be served by a module that has cached
                // slot 7 items, and a code 0 request by cached 8 or 10 items.
                boolean cached7 = FeatureFlags.getBooleanSetting38() && code == 2 && manager.hasCachedItems(id, 7);
                boolean cached8or10 = FeatureFlags.getBooleanSetting38() && code == 0
                        && (manager.hasCachedItems(id, 8) || manager.hasCachedItems(id, 10));
                // A module is skipped only when it has no usable cache and no flag allows the
                // code. Since && binds before ||, the 0/8/10 clause is false when setting 27 or
                // load allowance holds for those codes. For example, code 8 with no cache, setting
                // 27 off and isLoadAllowed true is not skipped.
                if (!manager.hasCachedItems(id, code) && !cached7 && !cached8or10 && !FeatureFlags.getBooleanSetting29()
                        && (!FeatureFlags.getBooleanSetting27() && !manager.isLoadAllowed() || code != 0 && code != 8 && code != 10)
                        && (!FeatureFlags.getBooleanSetting10() || code != 1)
                        && (!FeatureFlags.getBooleanSetting26() || code != 2)
                        && (!FeatureFlags.getBooleanSetting07() || code != 3)) {
                    continue;
                }
                try {
                    // The suffix needs both an allowance and a cache hit, the same pairing used in
                    // showAdForSlot.
                    String sourceSuffix = (FeatureFlags.getBooleanSetting29()
                            || (FeatureFlags.getBooleanSetting27() || manager.isLoadAllowed()) && (code == 0 || code == 8 || code == 10)
                            || FeatureFlags.getBooleanSetting10() && code == 1
                            || FeatureFlags.getBooleanSetting26() && code == 2
                            || FeatureFlags.getBooleanSetting07() && code == 3)
                            && (manager.hasCachedItems(id, code) || cached7 || cached8or10)
                            ? StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) : "";
                    EventReporter.sendEvent(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + typeName(code) + sourceSuffix);
                    Logger.logWarn(LOG_TAG, manager.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
                    // Here every tagged request uses showView with the given id, unlike the
                    // per-code placement in showAdForSlot.
                    if (!TextUtils.isEmpty(tag)) {
                        manager.showView(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), id, code);
                    }
                    manager.requestAd(activity, id, code, tag);
                    // This path marks the load time for code 2 only, whereas showAdForSlot uses
                    // BaseAdManager.isSupportedAdType.
                    if (code == 2) { BaseAdManager.markLoadTime(); }
                    cursorTargetCover.showTitledText(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126), manager.getPlacementKey());
                } catch (NullPointerException e) {
                    Logger.logDebug(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}));
                } catch (NoClassDefFoundError e) {
                    Logger.logDebug(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}));
                }
                // The return is also reached after a caught NullPointerException or
                // NoClassDefFoundError, so a failing first module ends the call without trying the
                // others.
                return;
            }
        } else {
            /*Queue path: the running modules are tried in order.*/
            ArrayList<QueueEntry> queue = commonRuntimeParentheses.getRunningModules();
            // The request proceeds only if the map holds true for this id.
            if (!(requestedIds.get(id) != null) || !requestedIds.get(id)) {
                Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + requestedIds.get(id));
                return;
            } else {
                for (int i = 0; i < queue.size(); i++) {
                    QueueEntry entry = queue.get(i);
                    Logger.logWarn(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + entry.getName());
                    try {
                        // Modules are looked up by the queue entry's name, so queue order decides
                        // which module is tried first.
                        BaseAdManager manager = commonRuntimeParentheses.moduleMap.get(entry.getName());
                        /*Compute cache indicators.*/
                        boolean cached7 = false;
                        boolean cached8or10 = false;
                        if (FeatureFlags.getBooleanSetting38()) {
                            if (code == 2) {
                                cached7 = manager.hasCachedItems(id, 7);
                            }
                        }
                        if (FeatureFlags.getBooleanSetting38()) {
                            if (code == 0) {
                                if (manager.hasCachedItems(id, 8) || manager.hasCachedItems(id, 10)) { cached8or10 = true; }
                            }
                        }
                        // A name with no registry entry is skipped.
                        if (manager == null) { continue; }
                        /*Without cached items the configuration must allow the slot.*/
                        if (!(manager.hasCachedItems(id, code) || cached7 || cached8or10)) {
                            if (!(FeatureFlags.getBooleanSetting29()
                                    || (FeatureFlags.getBooleanSetting27() || manager.isLoadAllowed()) && (code == 0 || code == 8 || code == 10)
                                    || FeatureFlags.getBooleanSetting10() && code == 1
                                    || FeatureFlags.getBooleanSetting26() && code == 2
                                    || FeatureFlags.getBooleanSetting07() && code == 3)) {
                                continue;
                            }
                        }
                        /*Only ready managers show the ad.*/
                        if (manager.isRunning()) {
                            /*Assemble the report suffix.*/
                            String sourceSuffix = "";
                            boolean conditionMatched = false;
                            if (FeatureFlags.getBooleanSetting29()) { conditionMatched = true; }
                            else {
                                if (FeatureFlags.getBooleanSetting27() || manager.isLoadAllowed()) {
                                    if (code == 0 || code == 8) { conditionMatched = true; }
                                    else { if (code == 10) { conditionMatched = true; } }
                                }
                                if (FeatureFlags.getBooleanSetting10()) { if (code == 1) { conditionMatched = true; } }
                                if (FeatureFlags.getBooleanSetting26()) { if (code == 2) { conditionMatched = true; } }
                                if (FeatureFlags.getBooleanSetting07()) { if (code == 3) { conditionMatched = true; } }
                            }
                            if (conditionMatched) {
                                if (manager.hasCachedItems(id, code) || cached7 || cached8or10) {
                                    sourceSuffix = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126);
                                }
                            }
                            /*Dismiss step (when dismissable=true).*/
                            if (dismissable) {
                                EventReporter.sendEvent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + typeName(code));
                            }
                            EventReporter.sendEvent(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + typeName(code) + sourceSuffix);
                            Logger.logWarn(LOG_TAG, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + id + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + code);
                            /*Show step: render the view.*/
                            if (!TextUtils.isEmpty(tag)) {
                                manager.showView(BaseAdManager.getSharedContainer(), new RelativeLayout.LayoutParams(-1, -1), id, code);
                            }
                            /*Load step: request the new ad.*/
                            manager.requestAd(activity, id, code, tag);
                            if (code == 2) { BaseAdManager.markLoadTime(); }
                            // The hit counter is raised on the queue entry, not on the module, and
                            // only for the entry that actually served.
                            entry.incrementHits();
                            cursorTargetCover.showTitledText(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126), entry.getName());
                            return;
                        }
                        continue;
                    } catch (Exception exception) {
                        Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), exception.getMessage());
                    }
                }
            }
        }
        // This is reached when no chain, module or queue entry served the request; code 2
        // additionally reports the JSON for the fixed slot -1001 with type 2.
        EventReporter.sendEvent(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + typeName(code));
        if (code == 2) {
            Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + buildReportJson(-1001, 2));
            cursorTargetCover.showTitledText(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), buildReportJson(-1001, 2));
        }
    }

    /*Equivalent to the full call with force set to false.*/
    public void showAdNoForce(Activity activity, int id, int code, String tag, boolean showLoading, boolean dismissable) {
        // With force false, code 2 requests stay subject to the hook-ad branches in showAdFull.
        showAdFull(activity, id, code, tag, showLoading, dismissable, false);
    }

    /*Variant with dismissable set to false.*/
    public void showAdBasic(Activity activity, int id, int code, String tag, boolean showLoading) {
        showAdNoForce(activity, id, code, tag, showLoading, false);
    }

    /*Places the banner slots -1005 to -1002.*/
    private void showBannerForCode(Context context, int code) {
        // The context must be an Activity for the two cases that read the screen height, since it
        // is cast directly.
        switch (code) {
            case -1005: {
                // The screen height minus 40 dp is passed as the left margin, with 10 dp as both
                // width and height. For example, if 40 dp is 100 px on a 2000 px-high screen, the
                // left margin is 1900 px.
                int width = DensityUtil.getScreenHeight((Activity) context) - DensityUtil.dpToPx(context, TOP_MARGIN_DP);
                // alignTop is false for -1005 and -1004, so these views are bottom-aligned; -1003
                // and -1002 repeat the layout top-aligned.
                placeBannerInLayout(BaseAdManager.getSharedContainer(), width, 0, false, -1005, 1, DensityUtil.dpToPx(context, SIDE_MARGIN_DP), DensityUtil.dpToPx(context, SIDE_MARGIN_DP));
                break;
            }
            case -1004: {
                // Here the left margin is just the 40 dp value instead of the height-based one.
                placeBannerInLayout(BaseAdManager.getSharedContainer(), DensityUtil.dpToPx(context, TOP_MARGIN_DP), 0, false, -1004, 1, DensityUtil.dpToPx(context, SIDE_MARGIN_DP), DensityUtil.dpToPx(context, SIDE_MARGIN_DP));
                break;
            }
            case -1003: {
                int width = DensityUtil.getScreenHeight((Activity) context) - DensityUtil.dpToPx(context, TOP_MARGIN_DP);
                placeBannerInLayout(BaseAdManager.getSharedContainer(), width, 0, true, -1003, 1, DensityUtil.dpToPx(context, SIDE_MARGIN_DP), DensityUtil.dpToPx(context, SIDE_MARGIN_DP));
                break;
            }
            case -1002: {
                placeBannerInLayout(BaseAdManager.getSharedContainer(), DensityUtil.dpToPx(context, TOP_MARGIN_DP), 0, true, -1002, 1, DensityUtil.dpToPx(context, SIDE_MARGIN_DP), DensityUtil.dpToPx(context, SIDE_MARGIN_DP));
                break;
            }
            /*Fallback for unknown banner codes.*/
            default:
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}) + code);
                break;
        }
    }

    /*Posts the banner setup; in strict mode the trial check is not consulted.*/
    public void showBannerDelayed(final Context context, final boolean showLoading, final boolean dismissable, final boolean strict) {
        // All of the work runs later, inside the posted runnable, not on the caller's stack.
        commonRuntimeParentheses.post(new java.lang.Runnable() {
            @Override
            public void run() {
                Logger.logWarn(StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}) + BaseAdManager.fullScreenShowing);
                // Step 1: decide whether the banner is set up.
                boolean shouldShow;
                // Strict mode decides on isReady alone. Otherwise TrialChecker.isWithinWindow must
                // also return true.
                if (strict) {
                    shouldShow = !isReady();
                } else {
                    shouldShow = !isReady() && TrialChecker.isWithinWindow();
                }
                if (!shouldShow) {
                    Logger.logWarn(StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}) + buildReportJson(-1001, 2));
                    cursorTargetCover.showTitledText(StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}), buildReportJson(-1001, 2));
                    // On this early exit, setting 48 also resets the container's top margin to
                    // zero.
                    if (FeatureFlags.getBooleanSetting48()) {
                        BaseAdManager.setMarginTop(0);
                    }
                    return;
                }
                /*Step 2: determine retry levels if enabled.*/
                int[] levels = RETRY_LEVELS;
                int levelCount = levels.length;
                // Boolean.parseBoolean is true only for the text "true", ignoring case, so null or
                // any other value disables the retry levels.
                boolean retryEnabled = Boolean.parseBoolean(FeatureFlags.getString(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -1, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -1, new byte[]{})));
                if (retryEnabled) {
                    try {
                        int configured = FeatureFlags.getInt(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -1), 0);
                        // The count is capped at four. For example, a configured 2 processes -1005
                        // and -1004, while 0 or a negative value leads to the else branch. If
                        // reading it throws, levelCount keeps the full length of four.
                        levelCount = Math.min(configured, levels.length);
                        Logger.logWarn(StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -1) + levelCount);
                    } catch (Exception ex) {
                        Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}), ex.getMessage());
                    }
                    if (levelCount > 0) {
                        for (int i = 0; i < levelCount; i++) {
                            Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -1, new byte[]{}) + RETRY_LEVELS[i]);
                            showBannerForCode(context, RETRY_LEVELS[i]);
                            // Each level is laid out first and then requested as type 1, with
                            // showLoading on and no tag.
                            showAdBasic((Activity) context, RETRY_LEVELS[i], 1, null, true);
                        }
                    } else {
                        Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
                    }
                }
                /*Step 3: place the slot over the screen size.*/
                placeBannerInLayout(BaseAdManager.getSharedContainer(), 0, 0, false, -1001, 2, DensityUtil.getScreenWidth((Activity) context), DensityUtil.getScreenHeight((Activity) context));
                /*Step 4: show the ad in the container.*/
                showAdNoForce((Activity) context, -1001, 2, null, showLoading, dismissable);
                /*Step 5: register the follow-up dispatch of the retry levels.*/
                final boolean retryEnabledFinal = retryEnabled;
                final int levelCountFinal = levelCount;
                BaseAdManager.setPendingRunnable(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        if (retryEnabledFinal) {
                            // The activity is fetched when the runnable executes, not taken from
                            // the original context.
                            Activity act = cursorTargetCover.getActivity();
                            if (levelCountFinal > 0) {
                                for (int i = 0; i < levelCountFinal; i++) {
                                    Logger.logInfo(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 77, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 77, new byte[]{}, new byte[]{}) + RETRY_LEVELS[i]);
                                    // When run, each retry level id is forwarded to every module
                                    // through dispatchEvent, again as type 1.
                                    dispatchEvent(act, RETRY_LEVELS[i], 1);
                                }
                            } else {
                                Logger.logInfo(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 77, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 77, new byte[]{}));
                            }
                        }
                    }
                });
            }
        });
    }

    /*Entry point for showing the banner.*/
    public void showBanner(Context context, boolean showLoading, boolean dismissable) {
        /*Delegate to showBannerDelayed with default strictness (false).*/
        showBannerDelayed(context, showLoading, dismissable, false);
    }

    /*Delegates to showBanner with dismissable set to false.*/
    public void showBannerSimple(Context context, boolean showLoading) {
        // This entry point ends up non-strict and non-dismissable.
        showBanner(context, showLoading, false);
    }

    /*Builds the JSON report for the given slot and type.*/
    protected String buildReportJson(int id, int code) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}), "");
            // Both numbers are shifted by one. For example, id -1001 and code 2 are written as
            // -1000 and 3.
            json.put(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), code + 1);
            json.put(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 126, new byte[]{}), id + 1);
            return json.toString();
        } catch (Exception ex) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + ex.getMessage());
            // If a put fails, the empty string is returned, so callers log and show an empty value
            // instead of failing.
            return "";
        }
    }

    /*Returns a human-readable label for the given slot type.*/
    private static String typeName(int code) {
        // Type labels come from BaseAdManager.stateName, so report event names follow that
        // mapping.
        return BaseAdManager.stateName(code);
    }

    /*Forwards the slot to every registered module; id -1 clears the requested ids.*/
    public void dispatchEvent(Activity activity, int id, int code) {
        try {
            Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126));
            // Only the id -1 empties the map. After that the queue path in showAdFull rejects
            // every id until showAdFull records it again.
            if (id == -1) { requestedIds.clear(); }
            /*For each registered module: log the key and schedule ad loads.*/
            for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
                Logger.logDebug(StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 126, new byte[]{}, new byte[]{}) + manager.getPlacementKey());
                manager.scheduleAdLoads(activity, id, code);
            }
        } catch (Exception ex) {
            Logger.logDebug(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + ex.getMessage());
        }
    }

    /*Convenience wrapper for the placeBannerInLayout call.*/
    public void placeBanner(int x, int y, boolean alignTop, int id, int code, int w, int h) {
        // Without a shared container the call is silently dropped.
        if (BaseAdManager.getSharedContainer() != null) {
            placeBannerInLayout(BaseAdManager.getSharedContainer(), x, y, alignTop, id, code, w, h);
        }
    }

    /*Places the banner at the given coordinates in the container.*/
    public void placeBannerInLayout(RelativeLayout container, int left, int offset, boolean alignTop, int id, int code, int width, int height) {
        // Bail if no container is available.
        if (container != null) {
            // Every module gets its own view placement with the same geometry and id.
            for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
                Logger.logDebug(LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 126) + manager.getPlacementKey());
                // A fresh params object is made for each module, so no two views share layout
                // params.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                params.width = width;
                params.height = height;
                if (alignTop) {
                    // Top-aligned placement uses offset as the top margin. For example, left 100
                    // and offset 20 give margins 100, 20, 0, 0.
                    params.setMargins(left, offset, 0, 0);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // Bottom alignment uses offset as the bottom margin instead. The same numbers
                    // give margins 100, 0, 0, 20 with ALIGN_PARENT_BOTTOM.
                    params.setMargins(left, 0, 0, offset);
                }
                manager.showView(container, params, id, code);
            }
        }
    }
}
