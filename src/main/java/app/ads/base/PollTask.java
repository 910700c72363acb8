package app.ads.base;

class PollTask implements Runnable {
    final BaseAdManager host;
    PollTask(BaseAdManager host) { this.host = host; }
    @Override public void run() { host.scheduleLoad(); } }
