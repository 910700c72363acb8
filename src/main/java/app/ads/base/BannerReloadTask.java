/*
 * Posted by postBannerReload; starts a kind 1 banner load unless one is already loading.
 */
package app.ads.base;

class BannerReloadTask implements Runnable {
    final BaseAdManager target;

    BannerReloadTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.reloadBanner(); }
}
