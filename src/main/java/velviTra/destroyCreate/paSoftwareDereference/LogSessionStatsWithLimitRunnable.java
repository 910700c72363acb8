package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class LogSessionStatsWithLimitRunnable implements Runnable {

    final AdGate store;
    final long timestamp;
    final long duration;

    LogSessionStatsWithLimitRunnable(AdGate store, long timestamp, long duration) {
        this.store = store;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public void run() {
        Logger.logWarn(AdGate.logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -84, new byte[]{}));
        boolean flag = false;
        for (final BaseAdManager adManager : commonRuntimeParentheses.moduleMap.values()) {
            if (adManager.hasFollowUpAd() && !adManager.isGateFollowUpShowPending()) {
                adManager.setGateFollowUpShowPending(true);
                adManager.showFollowUpIfLoaded(this.timestamp);
            } else {
                Logger.logWarn(AdGate.logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -84, new byte[]{}) + adManager.getPlacementKey());
                // Retry once per run, at most 30 times in total.
                if (!flag && AdGate.failCount < 30) {
                    adManager.render(commonRuntimeParentheses.currentActivity);
                    this.store.postDelayed(this.timestamp, this.duration);
                    AdGate.failCount++;
                    flag = true;
                }
            }
        }
    }

}
