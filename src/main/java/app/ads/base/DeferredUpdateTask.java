/*
 * Runnable that defers a call to the manager's runDeferredUpdate until the task is run.
 */
package app.ads.base;

class DeferredUpdateTask implements Runnable {
    final BaseAdManager manager;

    DeferredUpdateTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.runDeferredUpdate();
    }
}
