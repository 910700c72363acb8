/*
 * Runnable that passes its stored delay, fixed at construction, to the manager's loadAfterDelay
 * when run; the task itself does not wait.
 */
package app.ads.base;

class ScheduledLoadTask implements Runnable {
    final BaseAdManager manager;
    final long delayMillis;

    ScheduledLoadTask(BaseAdManager manager, long delayMillis) {
        this.manager = manager;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        manager.loadAfterDelay(delayMillis);
    }
}
