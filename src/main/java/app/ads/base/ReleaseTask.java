package app.ads.base;

class ReleaseTask implements Runnable {
    final BaseAdManager host;
    ReleaseTask(BaseAdManager host) { this.host = host; }
    @Override
    public void run() { host.scheduleRetryLoad(); }
}
