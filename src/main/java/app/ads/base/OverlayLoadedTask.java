/*
 * Records a load start under the host's placement key, then calls the host's overlay tick.
 */
package app.ads.base;

class OverlayLoadedTask implements Runnable {
    final BaseAdManager host;
    OverlayLoadedTask(BaseAdManager host) { this.host = host; }
    @Override
    public void run() {
        host.markLoadStart(host.getPlacementKey());
        host.onOverlayTick();
    } }
