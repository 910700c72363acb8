/*
 * Runnable for OpenAdManager's delayed load. Each module with ready content that is not yet
 * pending is marked pending and scheduled to show at the stored timestamp. Every other module is
 * logged with its content and follow-up readiness. The first of those in a run asks the manager
 * for another delayed load with the same timestamp and duration. Unlike the gate tasks, no counter
 * limits these reschedules.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class OpenAdDelayedLoadTask implements Runnable {

    final OpenAdManager manager;
    final long timestamp;
    final long duration;

    OpenAdDelayedLoadTask(OpenAdManager manager, long timestamp, long duration) {
        this.manager = manager;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public void run() {
        Logger.logWarn(OpenAdManager.LOG_TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 75, new byte[]{}));
        boolean scheduled = false;
        for (final BaseAdManager adManager : commonRuntimeParentheses.moduleMap.values()) {
            if (adManager.isContentReady() && !adManager.isContentShowPending()) {
                // Set before scheduling, so a rescheduled run does not schedule the same content
                // twice.
                adManager.setContentShowPending(true);
                adManager.scheduleContentShow(this.timestamp);
            } else {
                Logger.logWarn(OpenAdManager.LOG_TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75) + adManager.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 75) + adManager.isContentReady() + StringDecryptor.decodeSeedFirst((byte) 75, new byte[]{}, new byte[]{}) + adManager.isFollowUpReady() + (StringDecryptor.decodeSeedFirst((byte) 75, new byte[]{}, new byte[]{})));
                // Only the first unit that is not ready schedules a delayed load.
                if (!scheduled) {
                    this.manager.scheduleDelayedLoad(this.timestamp, this.duration);
                    scheduled = true;
                }
            }
        }
    }

}
