/*
 * Runnable that shows a loaded follow-up ad once for each module that has one, and marks it
 * pending so later runs skip it. For modules without one, only the first such module in a run
 * renders again and reposts this gate's delayed load. AdGate.failCount caps those reposts at 30
 * across all runs.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class GateDelayedLoadTask implements Runnable {

    final AdGate gate;
    final long timestamp;
    final long duration;

    GateDelayedLoadTask(AdGate gate, long timestamp, long duration) {
        this.gate = gate;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public void run() {
        Logger.logWarn(AdGate.logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -84, new byte[]{}));
        boolean scheduled = false;
        for (final BaseAdManager adManager : commonRuntimeParentheses.moduleMap.values()) {
            if (adManager.hasFollowUpAd() && !adManager.isGateFollowUpShowPending()) {
                // Marked before the show call, so a reposted run reaching the same module finds it
                // pending and does not show it twice.
                adManager.setGateFollowUpShowPending(true);
                adManager.showFollowUpIfLoaded(this.timestamp);
            } else {
                Logger.logWarn(AdGate.logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -84, new byte[]{}) + adManager.getPlacementKey());
                // Retry once per run, at most 30 times in total.
                if (!scheduled && AdGate.failCount < 30) {
                    adManager.render(commonRuntimeParentheses.currentActivity);
                    // The original timestamp and duration are passed on unchanged, so every repost
                    // retries with the same values.
                    this.gate.postDelayed(this.timestamp, this.duration);
                    AdGate.failCount++;
                    scheduled = true;
                }
            }
        }
    }

}
