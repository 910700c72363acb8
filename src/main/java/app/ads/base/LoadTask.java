package app.ads.base;

class LoadTask implements Runnable {
    final BaseAdManager host;
    LoadTask(BaseAdManager host) { this.host = host; }
    @Override
    public void run() {
        host.markLoadStart(host.getPlacementKey());
        host.onOverlayTick();
    } }
