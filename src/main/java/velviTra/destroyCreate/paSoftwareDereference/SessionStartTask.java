/*
 * Runnable that first resets and reloads every module whose retry count has reached its maximum,
 * then decides whether to show an ad now. If PauseState.shouldRun() is false, it schedules a later
 * run and stops. Otherwise it sets PauseState.paused and passes the expiry and deadline checks. In
 * ORDERED_LIST or PRIORITY_LIST mode it tries queue entries in order. In any other mode it
 * requests from the first module in moduleMap that has a cached overlay.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.QueueEntry;
import app.ads.base.BaseAdManager;

import java.util.ArrayList;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

class SessionStartTask implements Runnable {
    /**
     * When false, the run sets BaseAdManager.initialized2 before picking a module. When true, it
     * only logs a different message.
     */
    final boolean force;

    SessionStartTask(boolean force) {
        this.force = force;
    }

    @Override
    public void run() {
        // Modules that used up their retries start over and load again
        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            // If maxRetries is 0 or less, every module qualifies, so each one is reset and
            // reloaded on every run.
            if (module.getRetryCount() >= module.getMaxRetries()) {
                module.setRetryCount(0);
                module.loadAd();
            }
        }
        Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
        int i;
        // If the pause check says not to run, a later run is scheduled through bitwiseButt and
        // nothing else happens. Otherwise paused becomes true, which the list-mode branch checks
        // below.
        if (!PauseState.shouldRun()) {
            bitwiseButt.schedule();
            Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -73, new byte[]{}));
            return;
        } else {
            PauseState.paused = true;
        }
        // Expiry is checked before the deadline. A module that is not expired but is past the
        // deadline falls through to the final else, which only logs.
        if (!commonRuntimeParentheses.isNotExpired()) {
            Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -73, new byte[]{}));
        } else if (commonRuntimeParentheses.isWithinDeadline()) {
            // A disabled state ends the run here, after paused has already been set to true.
            if (PauseState.disabled) {
                Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
                return;
            }
            if (!force) {
                BaseAdManager.initialized2 = true;
                Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
            } else {
                Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73));
            }
            if (commonRuntimeParentheses.getModuleMode() == AdNetworkType.ORDERED_LIST || commonRuntimeParentheses.getModuleMode() == AdNetworkType.PRIORITY_LIST) {
                Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
                ArrayList<QueueEntry> entries = commonRuntimeParentheses.getAllModules();
                // paused was set to true earlier in this run, so this return is taken only if it
                // has been cleared since then.
                if (!PauseState.paused) {
                    Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}) + PauseState.paused);
                    return;
                }
                Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}) + PauseState.paused);
                // Entries are tried in list order. The first entry whose module exists, has a
                // cached overlay and is running gets the request, and its hit count is incremented
                // after requestAd returns.
                for (i = 0; i < entries.size(); i++) {
                    QueueEntry entry = entries.get(i);
                    Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73) + entry.getName());
                    // An exception for one entry is logged and the loop moves on, so a failing
                    // module does not block the entries after it.
                    try {
                        BaseAdManager module = commonRuntimeParentheses.moduleMap.get(entry.getName());
                        if (module != null && module.hasCachedOverlay() && module.isRunning()) {
                            Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73), StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
                            module.requestAd();
                            entry.incrementHits();
                            cursorTargetCover.showTitledText(StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}), entry.getName());
                            return;
                        }
                    } catch (Exception ex) {
                        Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73), ex.getMessage());
                    }
                }
                // Reached when no entry qualified. The moduleMap loop below is never used in the
                // list modes.
                return;
            }
            // Outside the list modes, modules are tried in the iteration order of
            // moduleMap.values(), and only hasCachedOverlay is checked, not isRunning.
            for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
                if (module.hasCachedOverlay()) {
                    try {
                        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73), module.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73));
                        module.requestAd();
                        cursorTargetCover.showTitledText(StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}), module.getPlacementKey());
                    } catch (NullPointerException e) {
                        Logger.logError(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
                    } catch (NoClassDefFoundError e) {
                        Logger.logError(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
                    }
                    // The run ends after the first module with a cached overlay, even when its
                    // request threw one of the two caught errors. Any other exception type
                    // propagates out of run.
                    return;
                }
            }
        } else {
            Logger.logWarn(bitwiseButt.logPrefix, StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}));
        }
    }
}
