/*
 * Runnable that defers a call to the manager's applyPending until the task is run.
 */
package app.ads.base;

class ApplyPendingTask implements Runnable {
    final BaseAdManager manager;

    ApplyPendingTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.applyPending();
    }
}
