package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

/**
 * Sibling of {@link OpenAdManager} for the modules' own full-screen units: starts them for the
 * activity, keeps polling their load state (at most 30 retries each way) and shows the first one
 * that the selection task finds ready.
 */
public class AdGate {
    static final String logTag = AdGate.class.getSimpleName();
    static final String TAG = logTag;
    private static final long DEFAULT_DELAY = 1000L;
    static int failCount = 0;
    static int loadCount = 0;
    private static final AdGate instance = new AdGate();
    Activity activity;

    public static void start(Activity activity) {
        instance.activity = activity;
        commonRuntimeParentheses.runOnUiThread(new GateStartModulesTask(instance));
        instance.scheduleLoad(0L, DEFAULT_DELAY);
        instance.postDelayed(0L, DEFAULT_DELAY);
        commonRuntimeParentheses.runOnUiThreadDelayed(new ProxySelectTask(instance), DEFAULT_DELAY);
    }

    void scheduleLoad(long intervalMillis, long delayMillis) {
        commonRuntimeParentheses.runOnUiThreadDelayed(new GateLoadTask(this, intervalMillis, delayMillis), delayMillis);
    }

    void postDelayed(long timestamp, long duration) {
        commonRuntimeParentheses.runOnUiThreadDelayed(new GateDelayedLoadTask(this, timestamp, duration), duration);
    }

    void finishAd(BaseAdManager module, boolean fixedOrientation) {
        Logger.logWarn(logTag, module.getPlacementKey() + fixedOrientation);
        if (fixedOrientation) {
            module.cleanupAsync();
        } else {
            module.postSetup();
        }
    }
}
