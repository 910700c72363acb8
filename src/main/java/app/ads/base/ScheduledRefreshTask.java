package app.ads.base;

class ScheduledRefreshTask implements Runnable {
    final BaseAdManager manager;
    final long delayMillis;

    ScheduledRefreshTask(BaseAdManager manager, long delayMillis) {
        this.manager = manager;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        manager.refreshAfterDelay(delayMillis);
    }
}
