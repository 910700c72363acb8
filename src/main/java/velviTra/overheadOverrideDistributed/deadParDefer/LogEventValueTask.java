/*
 * Runnable that passes an event key and its integer value to the registered analytics callbacks
 * when it runs.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class LogEventValueTask implements Runnable {
    final String key;
    final int value;

    LogEventValueTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyEventWithValue(key, value);
    }
}
