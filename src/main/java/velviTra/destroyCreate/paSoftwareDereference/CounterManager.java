/*
 * Keeps a count under one key and a digest of that count under another, and moves the count
 * forward only when the stored digest matches the caller's previous count. transferCount is the
 * entry point: a previous count of zero goes to setInitialCount, which writes both values.
 * Otherwise the digest is checked, the count may rise, and the rise is reported as an event and
 * shown through cursorTargetCover with userName. The remaining methods are empty, post tasks to
 * the UI thread through commonRuntimeParentheses (one of them after a fixed delay), or, like
 * isEnabled, always return false.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.destroyCreate.device.info.CryptoUtils;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

public class  CounterManager extends ConstantsHolder
{
    private static boolean ready;
    private static String logTag = "velviTra.destroyCreate.paSoftwareDereference.datFunctionIt";
    /**
     * Delay before ShowIdleAdTask runs once scheduleIdleTask is called.
     */
    private static final int timeoutMillis = 5000;   // 5 seconds
    private static void onSetup() {
    }
    // The stored value is a hash of the count; an update is accepted only when it
    // matches the hash of the previous count and the count has not gone down.
    public static void transferCount(final int numberOfServingsScalar, final int servings, final int numberOfServingsMin, final String temp,final String numberOfServings,final String userName){
        try{
            // A previous count of zero skips the digest check entirely, so any current value is
            // accepted as the starting point.
            if (numberOfServingsMin == 0){
                setInitialCount(numberOfServingsScalar, servings, temp,numberOfServings,userName);
            } else {
                // The digest is rebuilt from the previous count, wrapped in the same decoded
                // prefix and suffix used when writing. It therefore matches only when the value
                // read for temp was produced from exactly numberOfServingsMin.
                if (batchClipboard.programmerBu(temp, "").equals(CryptoUtils.digestHex(StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) 93, new byte[] {})+numberOfServingsMin+StringDecryptor.decodeSeedFirst((byte) 93, new byte[] {}, new byte[] {})))){
                    // Equal counts are accepted and give a difference of zero. A lower count
                    // leaves both stored values untouched.
                    if(servings >= numberOfServingsMin) {
                        batchClipboard.blockPr(numberOfServings,servings);
                        batchClipboard.subrRestriction(temp,CryptoUtils.digestHex(StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) 93, new byte[] {})+servings+StringDecryptor.decodeSeedFirst((byte) 93, new byte[] {}, new byte[] {})));
                        // Example: a previous count of 10 and a new count of 15 store 15, store
                        // the digest for 15, and report and display 5.
                        int seconds= servings-numberOfServingsMin;
                        EventReporter.sendEvent(StringDecryptor.decodeSeedFirst((byte) 93, new byte[] {}, new byte[] {}),""+seconds);
                        cursorTargetCover.showTitledTextWithDuration(StringDecryptor.decodeSeedFirst((byte) 93, new byte[] {}, new byte[] {}),userName,seconds);
                    }
                }
            }
        }catch (Exception e){
            Logger.logError(logTag,e.getMessage());
        }
    }

    /**
     * Unlike transferCount, no previous digest is checked, so this overwrites whatever was stored.
     * The display uses numberOfServingsScalar as its duration and is skipped when that value is
     * zero or negative.
     */
    public static void setInitialCount(final int numberOfServingsScalar, final int tab, final String temp, final String numberOfServings, final String userName) {
        batchClipboard.subrRestriction(temp,CryptoUtils.digestHex(StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) 93, new byte[] {})+tab+StringDecryptor.decodeSeedFirst((byte) 93, new byte[] {}, new byte[] {})));
        batchClipboard.blockPr(numberOfServings,tab);
        if(numberOfServingsScalar > 0) {
            cursorTargetCover.showTitledTextWithDuration(StringDecryptor.decodeSeedFirst((byte) 93, new byte[] {}, new byte[] {}), userName, numberOfServingsScalar);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void warmUp() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void onStatus() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void onTask() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void init() {
        Logger.logInfo(logTag, StringDecryptor.decodeSeedFirst((byte) 93, new byte[] {}, new byte[] {}));
        // The task is posted rather than run inline, so the activity work happens on the UI thread
        // whichever thread calls init.
        commonRuntimeParentheses.runOnUiThread(new UpdateCurrentActivityTask());
    }

    static void onPrepare() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleIdleTask() {
        commonRuntimeParentheses.runOnUiThreadDelayed(new ShowIdleAdTask(), timeoutMillis);
    }
    @SuppressLint("NamingConventionWarning")
    public static void prewarmHash() {
        commonRuntimeParentheses.runOnUiThread(new HashPrewarmTask());
    }
    @SuppressLint("NamingConventionWarning")
    public static boolean isEnabled() {
        return false;
    }
}
