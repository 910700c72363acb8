package app.ads.base;

class DelayedTask implements Runnable {
    final BaseAdManager host;
    final long delay;
    DelayedTask(BaseAdManager host, long delay) { this.host = host; this.delay = delay; }
    @Override
    public void run() { host.scheduleRetryAfter(delay); }
}
