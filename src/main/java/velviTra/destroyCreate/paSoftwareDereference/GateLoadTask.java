/*
 * Runnable that shows each module's loaded content ad once, using the pending flag so that later
 * runs skip it. For modules without one, it schedules at most one new gate load per run.
 * AdGate.loadCount limits those schedules to 30 in total, so after thirty misses the gate stops
 * retrying.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class GateLoadTask implements Runnable {
    final AdGate gate;
    final long intervalMillis;
    final long delayMillis;

    GateLoadTask(AdGate gate, long intervalMillis, long delayMillis) {
        this.gate = gate;
        this.intervalMillis = intervalMillis;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        Logger.logWarn(AdGate.logTag,
                StringDecryptor.decodeSeedFirst((byte) -84, new byte[]{}, new byte[]{}));
        boolean scheduled = false;
        for (BaseAdManager adManager : commonRuntimeParentheses.moduleMap.values()) {
            if (adManager.hasContentAd() && !adManager.isGateContentShowPending()) {
                // Marked before showContentIfLoaded, so a repeated run over the same module does
                // not show the content again.
                adManager.setGateContentShowPending(true);
                Logger.logWarn(AdGate.logTag,
                        StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -84)
                                + adManager.getPlacementKey()
                                + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -84, new byte[]{}));
                adManager.showContentIfLoaded(intervalMillis);
            } else {
                Logger.logWarn(AdGate.logTag,
                        StringDecryptor.decodeSeedFirst((byte) -84,
                                new byte[]{}, new byte[]{})
                                + adManager.getPlacementKey());
                // The scheduled flag allows one schedule per run: with three unready modules, only
                // the first calls scheduleLoad and loadCount rises by one.
                if (!scheduled && AdGate.loadCount < 30) {
                    gate.scheduleLoad(intervalMillis, delayMillis);
                    AdGate.loadCount++;
                    scheduled = true;
                }
            }
        }
    }
}
