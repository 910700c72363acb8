/*
 * Runnable that refreshes the manager's current placement and then reports the click through
 * onViewClicked, in that order.
 */
package app.ads.base;

class ViewClickTask implements Runnable {
    final BaseAdManager manager;

    ViewClickTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refreshPlacement(
                manager.getPlacementKey()
        );
        manager.onViewClicked();
    }
}
