/*
 * Runnable that defers a call to the manager's flush until run.
 */
package app.ads.base;

class FlushTask implements Runnable {
    final BaseAdManager manager;

    FlushTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.flush();
    }
}
