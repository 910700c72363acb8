/*
 * Runnable that records the current time for its key in EventReporter.timestamps, enqueues the key
 * with a prefixed time string, and then calls CallbackRegistry.notifyInfo.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;

class TimestampTask implements Runnable {
    final String key;

    TimestampTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        EventReporter.timestamps.put(this.key, System.currentTimeMillis());
        try {
            // The clock is read again here, so the enqueued time can be slightly later than the
            // stored one. If the enqueue fails, the error is logged and notifyInfo still runs.
            AnalyticsManager.enqueuePairStatic(this.key,
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 82, new byte[]{}) + System.currentTimeMillis());
        } catch (Exception exception) {
            Logger.logError(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 82, new byte[]{}), exception.getMessage());
        }
        CallbackRegistry.notifyInfo(this.key);
    }
}
