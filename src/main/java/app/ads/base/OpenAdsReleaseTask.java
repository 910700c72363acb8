/*
 * Runnable whose run calls releaseWaitingOpenAds on the given BaseAdManager.
 */
package app.ads.base;

class OpenAdsReleaseTask implements Runnable {
    final BaseAdManager target;

    OpenAdsReleaseTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.releaseWaitingOpenAds(); }
}
