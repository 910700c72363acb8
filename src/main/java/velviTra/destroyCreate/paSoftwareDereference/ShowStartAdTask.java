/*
 * Runnable that chooses between running the start-ad helper and showing a simple banner. The
 * helper runs when the registry has loaded and a config value equals an expected string, or when a
 * cached feature flag is not true. The banner is shown only when that flag parses as true. Each
 * branch calls directly on the main thread and otherwise posts a task through the activity's
 * runOnUiThread.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.os.Looper;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import velviTra.ui.queueQualifiedCo.AppConfig;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;

class ShowStartAdTask implements Runnable {
    @Override
    public void run() {
        if (commonRuntimeParentheses.loaded && StringDecryptor.decodeSeedFirst((byte) -104, new byte[]{}, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -104, new byte[]{})))) {
            final Activity activity = batchClipboard.getActivity();
            // Run directly on the main thread, otherwise post to the UI thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                robustnessTagCandidate.helper.execute();
            } else {
                activity.runOnUiThread(new ExecuteStartAdTask(this));
            }
        } else {
            // Boolean.parseBoolean is true only for "true", ignoring case, so any other value or
            // null falls through to the helper branch.
            if (Boolean.parseBoolean(FeatureFlags.getCachedOrDefault(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -104, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -104, new byte[]{})))) {
                final Activity activity = batchClipboard.getActivity();
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AdBridge.getDelegate().showBannerSimple(activity, false);
                } else {
                    activity.runOnUiThread(new ShowBannerTask(this, activity));
                }
            } else {
                final Activity activity = batchClipboard.getActivity();
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    robustnessTagCandidate.helper.execute();
                } else {
                    activity.runOnUiThread(new ExecuteStartAdTask(this));
                }
            }
        }
    }
    
}
