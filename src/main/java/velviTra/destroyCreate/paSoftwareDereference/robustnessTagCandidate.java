/*
 * Static entry points that drive ad start-up through a shared TrialChecker and AdBridge. The start
 * and resume calls fetch the current activity and call the checker directly on the main thread, or
 * else post a task to the UI thread. A boolean feature flag decides whether readiness comes from
 * AdBridge's delegate or from the checker. Showing the start ad is scheduled after a
 * flag-configured timeout, which drops to zero once commonRuntimeParentheses.loaded is set.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.ylefst8u.TrialChecker;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;

@SuppressLint("NamingConventionWarning")
public class robustnessTagCandidate {
    static private final String TAG = robustnessTagCandidate.class.getName();

    /**
     * Shared by all the static methods here and created once, when the class loads.
     */
    static TrialChecker helper = new TrialChecker();


    /**
     * Reads the timeout in seconds from a string feature flag, cached or default, and parses it as
     * a float. It converts to milliseconds by truncation, so 2.5 gives 2500. An unparseable value
     * falls back to 1 second, which gives 1000.
     */
    public static long getTimeoutMillis() {
        float timeoutSeconds;
        try
        {
            timeoutSeconds = Float.parseFloat(FeatureFlags.getCachedOrDefault(
                    StringDecryptor.decodeSeedFirst((byte) 52,
                            new byte[]{},
                            new byte[]{}),
                    StringDecryptor.decodeValue(
                            new byte[]{},
                            new byte[]{},
                            (byte) 52)
            ));
        } catch (NumberFormatException ignored)
        {
            Logger.logError(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{},
                    (byte) 52, new byte[]{}));
            timeoutSeconds = 1f;
        }

        return (long) (timeoutSeconds * 1000);
    }


    public static void taskOv() {
        Logger.logWarn(TAG, StringDecryptor.decodeValue(
                new byte[]{},
                new byte[]{}, (byte) 52));
    }


    public static void dotDocu() {
        Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{},
                (byte) 52, new byte[]{}));
        Activity activity = batchClipboard.getActivity();
        // The checker is called directly only on the main thread. From any other thread the work
        // is handed to the activity's UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.initialize(activity);
        } else {
            activity.runOnUiThread(new StartAdInitTask(activity));
        }
    }

    public static void snapshotOb() {
        Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{},
                (byte) 52, new byte[]{}));
        Activity activity = batchClipboard.getActivity();
        // Uses the same thread check as dotDocu, but calls the delayed initializer.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.initializeDelayed(activity);
        } else {
            activity.runOnUiThread(new StartAdResumeTask(activity));
        }
    }

    public static boolean enNetwork() {
        boolean isAdReady;
        // The flag is read with Boolean.parseBoolean, so any value other than a case-insensitive
        // "true" takes the checker path.
        if (Boolean.parseBoolean(FeatureFlags.getCachedOrDefault(StringDecryptor.decodeValue(
                new byte[]{},
                new byte[]{}, (byte) 52),
                StringDecryptor.decodeSeedFirst((byte) 52,
                        new byte[]{},
                        new byte[]{}))))
        {
            isAdReady = AdBridge.getDelegate().canShow(-1001, 2);
        } else {
            isAdReady = helper.anyTrackerReady();

            Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{},
                    (byte) 52, new byte[]{}) + isAdReady);
        }
        return isAdReady;
    }

    public static void relDriverLink() {
        Logger.logWarn(TAG, StringDecryptor.decodeValue(
                new byte[]{},
                new byte[]{},
                (byte) 52));

        long timeoutDelay = getTimeoutMillis();
        // Once loaded is set, the show task is posted with no delay.
        timeoutDelay = commonRuntimeParentheses.loaded? 0 : timeoutDelay;

        commonRuntimeParentheses.runOnUiThreadDelayed(new ShowStartAdTask(),
                timeoutDelay);
    }


    public static void radianCon() {
        Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) 52, new byte[]{},
                new byte[]{}));
    }



}
