package app.ads.base;

class InitTask implements Runnable {
    final BaseAdManager host;
    InitTask(BaseAdManager host) { this.host = host; }
    @Override public void run() { host.onAdShown2(); } }
