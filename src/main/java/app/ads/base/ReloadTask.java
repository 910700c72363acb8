package app.ads.base;

class ReloadTask implements Runnable {
    final BaseAdManager host;
    ReloadTask(BaseAdManager host) { this.host = host; }
    @Override
    public void run() {
        host.markPingStart(host.getPlacementKey());
        host.dismissPopup();
    } }
