package velviTra.destroyCreate.paSoftwareDereference.ylefst8u;

import android.app.Activity;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.paSoftwareDereference.AdBridge;
import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;

/**
 * The trial window that gates the delayed banner, and the helper that sets the ad modules up and shows
 * the start ad (kind 2, slot -1001). No trial grant is held here: the window stays closed.
 */
public class TrialChecker {
    private static long windowEndMillis;

    public static boolean isWithinWindow() {
        return System.currentTimeMillis() < windowEndMillis;
    }

    public void initialize(Activity activity) {
        AdBridge.getDelegate().initAdsForActivity(activity);
    }

    public void initializeDelayed(Activity activity) {
        setupActivity(activity);
    }

    public void setupActivity(Activity activity) {
        AdBridge.getDelegate().onActivityResumed(activity);
    }

    /** True when a module holds a loaded start ad. */
    public boolean anyTrackerReady() {
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            if (manager.hasCachedOverlay()) return true;
        }
        return false;
    }

    /** Shows the start ad of the first module that holds one. */
    public void execute() {
        for (BaseAdManager manager : commonRuntimeParentheses.moduleMap.values()) {
            if (manager.hasCachedOverlay()) {
                manager.requestAd();
                return;
            }
        }
    }
}
