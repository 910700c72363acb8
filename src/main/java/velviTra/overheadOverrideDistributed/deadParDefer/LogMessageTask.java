/*
 * Runnable that passes one message string to the registered analytics callbacks when it runs.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class LogMessageTask implements Runnable {
    final String message;

    LogMessageTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyMessage(message);
    }
}
