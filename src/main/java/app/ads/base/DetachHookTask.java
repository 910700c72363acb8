/*
 * Runnable that defers a call to the manager's onDetachHook until the task is run.
 */
package app.ads.base;

class DetachHookTask implements Runnable {
    final BaseAdManager manager;

    DetachHookTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onDetachHook();
    }
}
