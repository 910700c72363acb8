/*
 * Runnable that sends its key and value to two places. AnalyticsManager.enqueuePairStatic gets the
 * value with a StringDecryptor-produced prefix, and then CallbackRegistry.notifyDesignEvent gets
 * the plain value. Each step is wrapped so that a failure is logged rather than thrown out of run.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;

class PairDispatchTask implements Runnable {
    final String key;
    final String value;

    PairDispatchTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            AnalyticsManager.enqueuePairStatic(
                    this.key,
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 120, new byte[]{}) + this.value);
        } catch (Exception exception) {
            // If only the enqueue fails, run still falls through to the callback below. The nested
            // catch and its return are reached only when this log call itself throws.
            try {
                Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 120), exception.getMessage());
            } catch (Exception exception2) {
                // Logging failed: report that failure and skip the callback
                Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 120), exception2.getMessage());
                return;
            }
        }
        try {
            CallbackRegistry.notifyDesignEvent(this.key, this.value);
        } catch (Exception exception) {
            Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 120), exception.getMessage());
        }
    }
}
