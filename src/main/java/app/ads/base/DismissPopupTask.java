/*
 * Posted by finish after the reset step; stamps the event time, then hides the current native ad.
 */
package app.ads.base;

class DismissPopupTask implements Runnable {
    final BaseAdManager host;
    DismissPopupTask(BaseAdManager host) { this.host = host; }
    @Override
    public void run() {
        host.markPingStart(host.getPlacementKey());
        host.dismissPopup();
    } }
