package app.ads.base;

class RefreshRunnable implements Runnable {
    final AdManagerBase manager;

    RefreshRunnable(AdManagerBase manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.markTimersStarted(manager.getPlacementKey());
        manager.onAdShown();
    }
}
