/*
 * Posted when a non-overlay full-screen ad appears; stamps the time and sets the static
 * fullScreenShowing flag that isAdLimitReached reads.
 */
package app.ads.base;

class FullScreenDisplayedTask implements Runnable {
    final BaseAdManager manager;

    FullScreenDisplayedTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.markTimersStarted(manager.getPlacementKey());
        manager.onAdShown();
    }
}
