/*
 * Runnable that defers a call to the manager's refreshState until the task is run.
 */
package app.ads.base;

class RefreshStateTask implements Runnable {
    final BaseAdManager manager;

    RefreshStateTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refreshState();
    }
}
