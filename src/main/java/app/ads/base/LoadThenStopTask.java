/*
 * Runnable that loads the manager's current placement key and then calls onRelease, strictly in
 * that order.
 */
package app.ads.base;

class LoadThenStopTask implements Runnable {
    final BaseAdManager manager;

    LoadThenStopTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadPlacement(
                manager.getPlacementKey()
        );
        manager.onRelease();
    }
}
