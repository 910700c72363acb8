/*
 * Runnable whose run forwards an overlay show failure to onOverlayError.
 */
package app.ads.base;

class OverlayShowFailedTask implements Runnable {
    final BaseAdManager target;

    OverlayShowFailedTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.onOverlayError(); }
}
