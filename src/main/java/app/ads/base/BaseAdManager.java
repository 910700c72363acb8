package app.ads.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.codec.StringDecryptor;

import java.util.HashMap;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;

/**
 * Base of one ad-network module, registered by its placement key in the registry. It keeps a queue of
 * loaded ads per ad kind (code 0..10), the places the controller gave for each slot, and posts the
 * module's lifecycle steps (the tasks of this package) to the UI thread. The shared container, the
 * callbacks and the load times are static: the controller and the coordinator read them.
 * Kinds: 1 banner, 3..5 native pages, the others full-screen. Of the coordinator's named formats the
 * primary ad is kind 0, the content ad 8, the follow-up ad 10, the overlay 2, the app-open ad 6, the
 * hook 7, the idle ad 9; the gate's two ads are kinds 8 (fixed orientation) and 10.
 */
public abstract class BaseAdManager {
    /** A listener told that an ad could not be shown. */
    public interface ShowListener { void onNotShown(); }
    /** A listener told that no hook ad is there. */
    public interface HookListener { void onUnavailable(); }
    /** The holder of a running ad session. */
    public interface SessionHolder { void releaseSession(); }

    public static final int KINDS = 11;
    public static long timeoutMillis = 1000;
    public static int maxQueueSize = 2;
    public static long lastLoadTime, frameTime, startTimeMillis, elapsedMs;
    public static boolean fullScreenShowing, forceReload, isSwiped, adEnabled, initialized2, isRefreshing;
    public static String primaryEventSuffix = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 33);
    public static String hookEventSuffix = StringDecryptor.decodeSeedFirst((byte) 33, new byte[]{}, new byte[]{});
    public static String readyEventSuffix = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 33, new byte[]{});
    private static RelativeLayout sharedContainer, rootLayout;
    private static AdAction sessionListener;
    private static AdLifecycleCallback callback;
    private static Runnable pendingRunnable;
    private static ShowListener primaryListener, idleListener;
    private static HookListener hookListener;
    private static SessionHolder sessionHolder;
    private static int maxRetries = 3;

    public Context context;
    public boolean closeAllowed, destroyed, canShow, canStart, initialized, canDisplay;
    public AdViewHolder<AdData> current;
    protected final String placementKey;
    @SuppressWarnings("unchecked")
    private final AdViewBucket<AdData>[] queues = new AdViewBucket[KINDS];
    private final boolean[] loading = new boolean[KINDS];
    private final HashMap<Integer, RelativeLayout.LayoutParams> places = new HashMap<>();
    private final HashMap<Integer, ViewGroup> containers = new HashMap<>();
    final PendingLoader pendingLoader;
    private boolean contentShowPending, gateContentShowPending, gateFollowUpShowPending, followUpShowPending;
    private int retryCount;
    private long lastEventAt;

    protected BaseAdManager(String placementKey) {
        this.placementKey = placementKey;
        for (int i = 0; i < KINDS; i++) queues[i] = new AdViewBucket<>();
        pendingLoader = new PendingLoader(this, placementKey);
    }

    // ---- the network's own work ----
    /** Starts loading one ad of the kind for the slot; the answer comes back through onLoaded/onLoadFailed. */
    protected abstract void loadKind(Activity activity, int code, int slot);
    /** Shows the loaded ad of the holder; false when the network could not. */
    protected abstract boolean showHolder(Activity activity, AdViewHolder<AdData> holder, String tag);

    // ---- static state ----
    public static RelativeLayout getSharedContainer() { return sharedContainer; }
    public static void setSharedContainer(RelativeLayout container) { sharedContainer = container; }
    public static RelativeLayout getRootLayout() { return rootLayout; }
    public static void setRootLayout(RelativeLayout layout) { rootLayout = layout; }
    public static void setSessionListener(AdAction listener) { sessionListener = listener; }
    public static void setCallback(AdLifecycleCallback cb) { callback = cb; }
    public static void setPendingRunnable(Runnable runnable) { pendingRunnable = runnable; }
    public static void setMaxRetries(int retries) { maxRetries = retries; }
    public static void setGravity(int value) { if (rootLayout != null) rootLayout.setGravity(value); }
    public static ShowListener getPrimaryListener() { return primaryListener; }
    public static ShowListener getIdleListener() { return idleListener; }
    public static HookListener getHookListener() { return hookListener; }
    public static SessionHolder getSessionHolder() { return sessionHolder; }
    /** A full-screen load: the interstitial kinds wait for the frame guard after it. */
    public static void markLoadTime() { frameTime = System.currentTimeMillis(); }
    /** Starts the cooldown of kind 0 again. */
    public static void resetCooldown() { lastLoadTime = System.currentTimeMillis(); }
    public static void markStartTime() { startTimeMillis = System.currentTimeMillis(); }
    public static void recordSyncTime() { elapsedMs = System.currentTimeMillis(); }
    public static boolean isSupportedAdType(int code) { return code == 2 || code == 6 || code == 7 || code == 9; }
    public static String stateName(int code) { return String.valueOf(code); }
    public static boolean isFullScreenShowing() { return fullScreenShowing; }
    public static boolean isAdLimitReached() { return fullScreenShowing || isSwiped; }

    public static void setMarginTop(int top) {
        if (rootLayout != null) rootLayout.setPadding(rootLayout.getPaddingLeft(), top, rootLayout.getPaddingRight(), rootLayout.getPaddingBottom());
    }

    // ---- queries ----
    public String getPlacementKey() { return placementKey; }
    public AdViewBucket<AdData> getQueue(int code) { return code >= 0 && code < KINDS ? queues[code] : null; }
    public boolean hasLoaded(int code) { AdViewBucket<AdData> q = getQueue(code); return q != null && !q.loadedQueue.isEmpty(); }
    public boolean hasCachedItems(int id, int code) { return hasLoaded(code); }
    public boolean isLoadAllowed() { return closeAllowed; }
    /** A module is ready until it is stopped. */
    public boolean isRunning() { return !destroyed; }
    public boolean isActive() { return hasLoaded(6); }
    public boolean isRewardReady() { return hasLoaded(6); }
    public boolean canClaimReward() { return hasLoaded(2); }
    public boolean hasCachedOverlay() { return hasLoaded(2); }
    public boolean isPrimaryReady() { return hasLoaded(0); }
    public boolean isReadyHook() { return hasLoaded(7); }
    public boolean isIdleHook() { return hasLoaded(9); }
    public boolean isContentReady() { return hasLoaded(8); }
    public boolean isFollowUpReady() { return hasLoaded(10); }
    public boolean hasContentAd() { return hasLoaded(8); }
    public boolean hasFollowUpAd() { return hasLoaded(10); }
    public boolean isDisplayAllowed() { return canDisplay; }
    public boolean isStarted() { return !destroyed; }
    public boolean isFailed() { return !initialized; }
    public boolean isContentShowPending() { return contentShowPending; }
    public boolean isGateFollowUpShowPending() { return gateFollowUpShowPending; }
    public boolean isFollowUpShowPending() { return followUpShowPending; }
    public boolean isGateContentShowPending() { return gateContentShowPending; }
    public int getRetryCount() { return retryCount; }
    public int getMaxRetries() { return maxRetries; }

    /** The best weight (revenue) among the loaded ads of the kind; negative when none is loaded. */
    public double peekBestScore(int code) {
        double best = -1;
        AdViewBucket<AdData> q = getQueue(code);
        if (q != null) for (AdViewHolder<AdData> h : q.loadedQueue) best = Math.max(best, h.getWeight());
        return best;
    }

    // the scores of the coordinator's candidate chains: the best loaded ad of the kind each chain shows
    public double bestIdleScore() { return peekBestScore(9); }
    public double bestHookScore() { return peekBestScore(7); }
    public double bestPrimaryScore() { return peekBestScore(0); }
    public double bestOverlayScore() { return peekBestScore(2); }
    public double bestAppOpenScore() { return peekBestScore(6); }

    // ---- setters used by the coordinator ----
    public void setGateContentShowPending(boolean value) { gateContentShowPending = value; }
    public void setFollowUpShowPending(boolean value) { followUpShowPending = value; }
    public void setContentShowPending(boolean value) { contentShowPending = value; }
    public void setGateFollowUpShowPending(boolean value) { gateFollowUpShowPending = value; }
    public void setRetryCount(int count) { retryCount = count; }
    // a shown ad leaves its queue, so its score is gone already: the chains' resets change nothing more
    public void setIdleScore(double score) { }
    public void setOverlayScore(double score) { }
    public void setAppOpenScore(double score) { }

    // ---- placing ----
    /** Keeps where the slot's ad goes and puts the loaded view of the kind there. */
    public void showView(RelativeLayout container, RelativeLayout.LayoutParams params, int id, int code) {
        if (container == null) return;
        places.put(id, params);
        containers.put(id, container);
        AdViewHolder<AdData> holder = peek(code);
        if (holder != null && holder.getView() != null) attach(holder.getView(), container, params);
    }

    public void placeInLayout(RelativeLayout container, RelativeLayout.LayoutParams params, int id, int code) { showView(container, params, id, code); }
    public void addToLayout(RelativeLayout container, RelativeLayout.LayoutParams params, int id, int code) { showView(container, params, id, code); }
    public void attachToLayout(RelativeLayout container, RelativeLayout.LayoutParams params) { showView(container, params, -1, 1); }

    static void attach(View view, ViewGroup container, ViewGroup.LayoutParams params) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view, params);
        view.setVisibility(View.VISIBLE);
    }

    ViewGroup containerOf(int slot) { return containers.get(slot); }
    RelativeLayout.LayoutParams placeOf(int slot) { return places.get(slot); }

    // ---- loading ----
    static boolean isOverlay(int code) { return code == 2 || code == 6; }
    static boolean isView(int code) { return code == 1 || (code >= 3 && code <= 5); }

    /** Loads the kind unless one is loading; the loaded ads wait in the kind's queue. */
    public void load(Activity activity, int code, int slot) {
        if (activity == null || code < 0 || code >= KINDS || loading[code]) return;
        if (context == null) context = activity;
        loading[code] = true;
        loadKind(activity, code, slot);
    }

    /** Loads every kind but the native pages whose queue ran empty. */
    void refill(Activity activity) {
        for (int code = 0; code < KINDS; code++) if (code < 3 || code > 5) if (!hasLoaded(code)) load(activity, code, code == 1 ? -1 : -1001);
    }

    /** The network loaded an ad of the kind for the slot. */
    protected void onLoaded(AdViewHolder<AdData> holder) {
        int code = holder.getKind();
        loading[code] = false;
        retryCount = 0;
        holder.setReady(true);
        queues[code].loadedQueue.offer(holder);
        commonRuntimeParentheses.post(isOverlay(code) ? new OverlayLoadedTask(this) : isView(code) ? new ViewLoadedTask(this) : new LogAndAdvanceTask(this));
    }

    /** The network could not load: the error is routed by kind, as the configuration allows. */
    protected void onLoadFailed(int code, int slot) {
        loading[code] = false;
        commonRuntimeParentheses.post(new ErrorRouteTask(this, code, slot, System.currentTimeMillis()));
    }

    /** Loads again after a failed load while retries are left, waiting longer each time. */
    public void sendRequest(int slot, int code, long failedAt) {
        if (++retryCount > maxRetries) {
            commonRuntimeParentheses.post(new RetriesExhaustedTask(this));
            return;
        }
        commonRuntimeParentheses.runOnUiThreadDelayed(new ScheduledLoadTask(this, slot * KINDS + code), timeoutMillis * retryCount);
    }

    /** Loads the kind and slot packed by sendRequest. */
    public void loadAfterDelay(long packed) {
        load(activity(), (int) Math.floorMod(packed, (long) KINDS), (int) Math.floorDiv(packed, (long) KINDS));
    }

    /** The retries ran out: the next refill starts counting again. */
    public void onRetriesExhausted() { retryCount = 0; }

    Activity activity() {
        return context instanceof Activity ? (Activity) context : commonRuntimeParentheses.currentActivity;
    }

    // ---- showing ----
    /** Shows the loaded ad of the kind in the slot, or loads one when none is there. */
    public void requestAd(Activity activity, int id, int code, String tag) {
        AdViewHolder<AdData> holder = code >= 0 && code < KINDS ? queues[code].loadedQueue.poll() : null;
        if (holder == null) {
            load(activity, code, id);
            commonRuntimeParentheses.post(new LoadThenStopTask(this));
            return;
        }
        holder.setPosition(id);
        holder.setLabel(tag);
        if (showHolder(activity, holder, tag)) {
            queues[code].activeAds.add(holder);
            if (isView(code)) current = holder;
            commonRuntimeParentheses.post(isOverlay(code) ? new ValidatedShowTask(this) : isView(code) ? new ViewShownTask(this) : new AdOpenedTask(this));
        }
        load(activity, code, id);
    }

    public void requestAd() { requestAd(activity(), -1001, 2, null); }
    public void requestAdFor(Activity activity, int id, int code, String tag) { requestAd(activity, id, code, tag); }

    AdViewHolder<AdData> peek(int code) { return code >= 0 && code < KINDS ? queues[code].loadedQueue.peek() : null; }

    /** A full-screen ad of the kind is on screen. */
    protected void onDisplayed(int code) { commonRuntimeParentheses.post(isOverlay(code) ? new OverlayDisplayedTask(this) : new FullScreenDisplayedTask(this)); }
    /** A full-screen ad of the kind was closed. */
    protected void onHidden(int code) {
        queues[code].activeAds.clear();
        commonRuntimeParentheses.post(new FullScreenHiddenTask(this));
    }
    /** A full-screen ad of the kind could not be shown. */
    protected void onDisplayFailed(int code) { commonRuntimeParentheses.post(isOverlay(code) ? new OverlayShowFailedTask(this) : new ShowFailedTask(this)); }
    /** An ad of the kind was clicked. */
    protected void onClicked(int code) {
        commonRuntimeParentheses.post(isOverlay(code) ? new OverlayClickTask(this) : isView(code) ? new ViewClickTask(this) : new InterstitialClickTask(this));
    }

    /** Takes the shown native ad off its slot; the slot is filled again later. */
    public void closeCurrent() {
        if (current != null) current.setHidden(true);
        commonRuntimeParentheses.post(new HideCurrentTask(this));
    }

    /** A native slot was closed: its page is loaded again. */
    public void onSlotClosed(int slot, int code, String message, String network, String label) {
        commonRuntimeParentheses.runLater(new PageLoadTask(this, code, false, slot, label));
    }

    /** Takes a closed ad's view out of its container. */
    public void removeEntry(AdViewHolder<AdData> holder) {
        View view = holder.getView();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        commonRuntimeParentheses.post(new OverlayDismissedTask(this));
    }

    /** Loads a native page (PageLoadTask decides whether the page needs it). */
    public void loadPage(int slot, int code) { load(activity(), code, slot); }
    public void showPage(int slot, int code, String tag) { requestAd(activity(), slot, code, tag); }
    public void setStateFlag(int code, boolean value) { if (code >= 0 && code < KINDS) loading[code] = value; }

    // ---- lifecycle entries of the controller and the coordinator ----
    /** Sets the module up for the activity: first loads, then the start step. */
    public void initFlags(Activity activity) {
        context = activity;
        canShow = canStart = canDisplay = true;
        commonRuntimeParentheses.post(new FirstLoadsTask(this, activity));
        commonRuntimeParentheses.post(new StartStepTask(this));
    }

    public void runStartupChecks(Activity activity) { context = activity; commonRuntimeParentheses.post(new RefreshStateTask(this)); }
    /** onResume: a stopped module starts again, empty kinds load again. */
    public void resume(Activity activity) {
        context = activity;
        commonRuntimeParentheses.post(new ShowOrLogTask(this));
        commonRuntimeParentheses.post(new RefreshStateTask(this));
    }
    /** onPause: the shown views are hidden. */
    public void onActivityPaused(Activity activity) { stamp(placementKey); commonRuntimeParentheses.post(new PauseTask(this)); }

    /** Preloads the kind for the slot; pages load through the debounced loader. */
    public void scheduleAdLoads(Activity activity, int id, int code) {
        if (activity != null) context = activity;
        if (code >= 3 && code <= 5) pendingLoader.start(new PageLoadTask(this, code, false, id, null));
        else load(activity, code, id);
    }

    /** First loads: every full-screen kind and the banner. */
    public void scheduleRetry(Activity activity) { refill(activity); }

    public void attachActivity(Activity activity) { context = activity; }
    public void loadAd(Activity activity) { load(activity, 0, -1001); }
    public void registerActivity(Activity activity) { initFlags(activity); }
    public void loadAppOpenAd(Activity activity) { load(activity, 6, -1001); }
    public void show(Activity activity) { commonRuntimeParentheses.post(new ShowAdTask(this, activity)); }
    public void loadBanner(Activity activity) { load(activity, 1, -1); }
    public void preload(Activity activity) { for (int code = 3; code <= 5; code++) load(activity, code, code); }
    public void startAds(Activity activity) { load(activity, 8, -1001); }
    public void render(Activity activity) { load(activity, 10, -1001); }
    public void loadContentAd(Activity activity) { load(activity, 8, -1001); }
    public void loadFollowUpAd(Activity activity) { load(activity, 10, -1001); }
    public void showInterstitial(Activity activity) { requestAd(activity, -1001, 0, null); }
    public void showAd(Activity activity) { requestAd(activity, -1001, 2, null); }
    public void showBanner(Activity activity) { requestAd(activity, -1, 1, null); }
    public void showPrimary() { requestAd(activity(), -1001, 0, null); }
    public void showHook() { requestAd(activity(), -1001, 7, null); }
    public void showIdle() { requestAd(activity(), -1001, 9, null); }
    public void showOverlayAd() { requestAd(activity(), -1001, 2, null); }
    public void showAppOpenAd() { requestAd(activity(), -1001, 6, null); }
    public void requestIdleAd() { requestAd(activity(), -1001, 9, null); }
    /** Modules that used up their retries load again. */
    public void loadAd() { retryCount = 0; refill(activity()); }
    /** onStop: the module pauses as on onPause. */
    public void pauseOnStop() { commonRuntimeParentheses.post(new ActivityPausedTask(this, activity())); }
    /** onDestroy: the module stops and closes its native ad. */
    public void shutDown() { commonRuntimeParentheses.post(new FinishTask(this)); }
    public void trigger() { commonRuntimeParentheses.post(new FlushTask(this)); }
    public void reload() { commonRuntimeParentheses.post(new RefreshStateTask(this)); }
    public void postRetryReset() { commonRuntimeParentheses.post(new RetryResetTask(this)); }
    public void checkTimeout() { commonRuntimeParentheses.post(new DeferredUpdateTask(this)); }
    public void postNativePageLoads() { commonRuntimeParentheses.post(new NativePagesLoadTask(this)); }
    public void postBannerReload() { commonRuntimeParentheses.post(new BannerReloadTask(this)); }
    public void postLoadEmptyKinds() { commonRuntimeParentheses.post(new EmptyKindsLoadTask(this)); }
    /** The app-open ad waited too long: it is dropped. */
    public void cleanupAsync() { commonRuntimeParentheses.post(new OpenAdsReleaseTask(this)); }
    /** The app-open ad may show. */
    public void postSetup() { commonRuntimeParentheses.post(new AdOpenedTask(this)); }
    public void scheduleContentShow(long delay) { commonRuntimeParentheses.runOnUiThreadDelayed(new ContentShowTask(this, delay), delay); }
    public void scheduleFollowUpShow(long delay) { commonRuntimeParentheses.runOnUiThreadDelayed(new FollowUpShowTask(this, delay), delay); }
    /** Shows kind 8 after the delay, or loads it and tries once more after the same delay. */
    public void showOrLoadContentAd(long delay) {
        setContentShowPending(false);
        if (hasLoaded(8)) requestAd(activity(), -1001, 8, null);
        else { load(activity(), 8, -1001); commonRuntimeParentheses.runOnUiThreadDelayed(new DelayedContentShowTask(this, delay), delay); }
    }
    /** As showOrLoadContentAd, for kind 10. */
    public void showOrLoadFollowUpAd(long delay) {
        setFollowUpShowPending(false);
        if (hasLoaded(10)) requestAd(activity(), -1001, 10, null);
        else { load(activity(), 10, -1001); commonRuntimeParentheses.runOnUiThreadDelayed(new DelayedFollowUpShowTask(this, delay), delay); }
    }
    public void showContentIfLoaded(long delay) { setGateContentShowPending(false); if (hasLoaded(8)) requestAd(activity(), -1001, 8, null); }
    public void showFollowUpIfLoaded(long delay) { setGateFollowUpShowPending(false); if (hasLoaded(10)) requestAd(activity(), -1001, 10, null); }

    // ---- the posted steps (run by this package's tasks on the UI thread) ----
    private void stamp(String key) {
        lastEventAt = System.currentTimeMillis();
        Logger.logWarn(key, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 33) + lastEventAt);
    }

    public void markTimestamps(String key) { stamp(key); }
    public void markLoadStart(String key) { stamp(key); }
    public void markPingStart(String key) { stamp(key); }
    public void markResumeTimer(String key) { stamp(key); }
    public void markRequested(String key) { stamp(key); }
    public void markStarted(String key) { stamp(key); }
    public void markPauseTimer(String key) { stamp(key); }
    public void markTimersStarted(String key) { stamp(key); }
    public void recordStartTimes(String key) { stamp(key); }
    public void recordFirstEvent(String key) { stamp(key); }
    public void applyPlacement(String key) { stamp(key); }
    public void loadPlacement(String key) { stamp(key); }
    public void refreshPlacement(String key) { stamp(key); }
    public void resetPlacement(String key) { stamp(key); }
    public void advancePlacement(String key) { stamp(key); }

    /** A load answered: the module counts as initialized. */
    public void onOverlayTick() { initialized = true; }
    public void onAdvanced() { initialized = true; }
    public void onLoadStart() { initialized = true; }
    /** A full-screen ad is on screen: no start ad is set up meanwhile. */
    public void onAdShown() { fullScreenShowing = true; }
    public void onOverlayShown() { fullScreenShowing = true; }
    /** A full-screen ad closed: the callback and the pending follow-up run, the controller may show its stored request, empty kinds load. */
    public void onFullScreenHidden() {
        fullScreenShowing = false;
        if (callback != null) callback.onFinish();
        Runnable r = pendingRunnable;
        pendingRunnable = null;
        if (r != null) r.run();
        if (sessionListener != null) sessionListener.execute();
        commonRuntimeParentheses.post(new RefreshTask(this));
    }
    /** The waiting app-open ads are given back. */
    public void releaseWaitingOpenAds() { AdViewHolder<AdData> h; while ((h = queues[6].loadedQueue.poll()) != null) h.getAdInfo().release(); }
    /** A full-screen ad could not show: the callback may show another. */
    public void onShowFailed() { fullScreenShowing = false; if (callback != null) callback.onStart(); }
    public void onOverlayError() { onShowFailed(); if (primaryListener != null) primaryListener.onNotShown(); }
    public void onInterstitialClicked() { stamp(placementKey); }
    public void onOverlayClicked() { stamp(placementKey); }
    public void onViewClicked() { stamp(placementKey); }
    public void onViewShown() { stamp(placementKey); }
    public void onOverlayLoaded() { stamp(placementKey); }
    public void onOverlayStart() { stamp(placementKey); }
    public void onRelease() { stamp(placementKey); }
    public void onAdOpened() { stamp(placementKey); }
    public void onOverlayDismissed() { current = null; }
    public void onOverlayReset() { destroyed = false; }
    public void pauseAd() { for (AdViewBucket<AdData> q : queues) for (AdViewHolder<AdData> h : q.activeAds) if (h.getView() != null) h.getView().setVisibility(View.INVISIBLE); }
    public void finish() { commonRuntimeParentheses.post(new ResetAndStopTask(this)); commonRuntimeParentheses.post(new DismissPopupTask(this)); }
    public void stop() { destroyed = true; }
    public void dismissPopup() { closeCurrent(); }
    public void flush() { commonRuntimeParentheses.post(new ApplyPendingTask(this)); commonRuntimeParentheses.post(new DetachHookTask(this)); }
    public void applyPending() { pendingLoader.ensureStarted(); }
    public void onDetachHook() { closeAllowed = false; }
    public void refreshState() { refill(activity()); }
    public void resetRetries() { retryCount = 0; }
    /** A load that never answered stops blocking its kind. */
    public void runDeferredUpdate() { for (int code = 0; code < KINDS; code++) if (!hasLoaded(code)) loading[code] = false; }
    public void loadNativePages() { for (int code = 3; code <= 5; code++) if (!hasLoaded(code)) pendingLoader.start(new PageLoadTask(this, code, closeAllowed, code, null)); }
    public void loadEmptyKinds() { refill(activity()); }
    public void reloadBanner() { load(activity(), 1, -1); }
}
