/*
 * Runnable whose run calls loadAd on the given BaseAdManager.
 */
package app.ads.base;

class RefreshTask implements Runnable {
    final BaseAdManager target;

    RefreshTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.loadAd(); }
}
