/*
 * Runnable that resets the manager's current placement key and then stops the manager, with the
 * reset first.
 */
package app.ads.base;

class ResetAndStopTask implements Runnable {
    final BaseAdManager manager;

    ResetAndStopTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.resetPlacement(
                manager.getPlacementKey()
        );
        manager.stop();
    }
}
