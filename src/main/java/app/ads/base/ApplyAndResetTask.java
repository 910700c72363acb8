package app.ads.base;

class ApplyAndResetTask implements Runnable {
    final BaseAdManager manager;

    ApplyAndResetTask(BaseAdManager manager) {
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
