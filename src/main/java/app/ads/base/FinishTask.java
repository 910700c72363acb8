/*
 * Runnable that defers a call to the manager's finish until run.
 */
package app.ads.base;

class FinishTask implements Runnable {
    final BaseAdManager manager;

    FinishTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.finish();
    }
}
