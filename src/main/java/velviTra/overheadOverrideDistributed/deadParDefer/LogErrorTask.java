/*
 * Runnable that passes one error string to the registered analytics callbacks when it runs.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class LogErrorTask implements Runnable {
    final String error;

    LogErrorTask(String error) {
        this.error = error;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyError(error);
    }
}
