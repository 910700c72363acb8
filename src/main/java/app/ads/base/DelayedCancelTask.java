package app.ads.base;

class DelayedCancelTask implements Runnable {
    final BaseAdManager host;
    final long delay;
    DelayedCancelTask(BaseAdManager host, long delay) { this.host = host; this.delay = delay; }
    @Override
    public void run() { host.scheduleTimeout2(delay); } }
