/*
 * Runnable that defers a call to the manager's resetRetries until the task is run.
 */
package app.ads.base;

class RetryResetTask implements Runnable {
    final BaseAdManager manager;

    RetryResetTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.resetRetries();
    }
}
