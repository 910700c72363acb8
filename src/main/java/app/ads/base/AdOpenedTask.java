/*
 * Posted after a shown interstitial-kind ad or by postSetup; stamps the event time twice, via
 * applyPlacement and onAdOpened.
 */
package app.ads.base;

class AdOpenedTask implements Runnable {
    final BaseAdManager manager;

    AdOpenedTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.applyPlacement(
                manager.getPlacementKey()
        );
        manager.onAdOpened();
    }
}
