/*
 * Runnable for OpenAdManager's load step. A module whose follow-up is ready and not yet pending is
 * marked and scheduled to show at startMs. Each other module is logged, and the first of them
 * makes the manager schedule a new load over startMs and endMs. One run therefore adds at most one
 * new load, however many modules miss.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class OpenAdLoadTask implements Runnable {
    final OpenAdManager manager;
    final long startMs, endMs;

    OpenAdLoadTask(OpenAdManager manager, long startMs, long endMs) {
        this.manager = manager;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public void run() {
        boolean scheduled = false;
        Logger.logWarn(OpenAdManager.LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75));
        for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
            if (module.isFollowUpReady() && !module.isFollowUpShowPending()) {
                module.setFollowUpShowPending(true);
                module.scheduleFollowUpShow(startMs);
                // Skips the log and the reschedule for a module that was just scheduled.
                continue;
            }

            Logger.logWarn(OpenAdManager.LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75) + module.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75) + module.isContentReady() + StringDecryptor.decodeSeedFirst((byte) 75, new byte[]{}, new byte[]{}) + module.isFollowUpReady() + StringDecryptor.decodeSeedFirst((byte) 75, new byte[]{}, new byte[]{}));
            if (!scheduled) {
                manager.scheduleLoad(startMs, endMs);
                scheduled = true;
            }
        }
    }
}
