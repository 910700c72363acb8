package app.ads.base;

class NativePagesLoadTask implements Runnable {
    final BaseAdManager host;
    NativePagesLoadTask(BaseAdManager host) { this.host = host; }
    @Override public void run() { host.loadNativePages(); } }
