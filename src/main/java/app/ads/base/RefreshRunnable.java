package app.ads.base;

class RefreshRunnable implements Runnable {
    final BaseAdManager manager;

    RefreshRunnable(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.markTimersStarted(manager.getPlacementKey());
        manager.onAdShown();
    }
}
