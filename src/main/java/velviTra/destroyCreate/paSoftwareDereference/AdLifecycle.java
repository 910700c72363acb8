package velviTra.destroyCreate.paSoftwareDereference;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.base.BaseAdManager;

import java.util.HashMap;
import java.util.Map;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.featureCheOv.MainActivity;

/**
 * Hands MainActivity's lifecycle on to the ad layer: restart, start, resume, pause, stop and
 * destroy, the overlay container, and the one start of the ad flow once the config is loaded.
 */
public class AdLifecycle {
    static final String logTag = AdLifecycle.class.getSimpleName();
    static boolean started = false;
    private static final int freshQuota = 1;

    /** onRestart: checks memory and shows the ready modules again. */
    public static void onRestart(Context context) {
        Logger.logWarn(logTag, String.valueOf(context));
        commonRuntimeParentheses.runOnUiThread(new ReshowTask());
    }

    /** onStart: the app comes to the front, so the app-open ad may show. */
    public static void onStart() {
        OpenAdManager.refresh();
    }

    /** onResume. */
    public static void onResume() {
        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            module.resume(commonRuntimeParentheses.currentActivity);
        }
    }

    public static void refresh() {
        onResume();
    }

    /** onPause. */
    public static void onPause() {
        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            module.onActivityPaused(commonRuntimeParentheses.currentActivity);
        }
    }

    /** onStop: refreshes the overlays and ends the running session start. */
    public static void onStop() {
        commonRuntimeParentheses.runOnUiThread(new RefreshOverlaysTask());
    }

    /** onDestroy: cancels the pending session start and prepares the modules again. */
    public static void onDestroy() {
        bitwiseButt.demarshalBackwardDeduction();
    }

    /** Adds the full-screen container that the banner layout is placed in. */
    public static void createOverlayLayout(MainActivity host) {
        RelativeLayout layout = new RelativeLayout(host);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BaseAdManager.setRootLayout(layout);
        commonRuntimeParentheses.runOnUiThread(new AttachViewRunnable(host.findViewById(android.R.id.content), layout));
    }

    /** Applies the registered placement weights (or the collected ones) to the ordered lists. */
    static void startOnce() {
        commonRuntimeParentheses.runOnUiThread(new ModeApplyTask(commonRuntimeParentheses.idByName != null, freshQuota));
    }

    static void resetEntries() {
        commonRuntimeParentheses.entryStore.resetAll();
    }

    static void applyPriorities(HashMap<String, Integer> priorities) {
        if (priorities == null) {
            return;
        }
        for (Map.Entry<String, Integer> entry : priorities.entrySet()) {
            commonRuntimeParentheses.entryStore.recordCount(entry.getKey(), entry.getValue());
        }
    }
}
