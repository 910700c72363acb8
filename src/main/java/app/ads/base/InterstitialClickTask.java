/*
 * Posted by onClicked for kinds neither overlay (2, 6) nor view (1, 3..5); only stamps the time.
 */
package app.ads.base;

class InterstitialClickTask implements Runnable {
    final BaseAdManager target;

    InterstitialClickTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.onInterstitialClicked(); }
}
