package app.ads.base;

class RefreshAndCloseTask implements Runnable {
    final BaseAdManager manager;

    RefreshAndCloseTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refreshPlacement(
                manager.getPlacementKey()
        );
        manager.onPrepare();
    }
}
