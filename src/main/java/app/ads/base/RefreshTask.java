package app.ads.base;

class RefreshTask implements Runnable {
    final AdManagerBase target;

    RefreshTask(AdManagerBase target) { this.target = target; }

    @Override
    public void run() { target.loadAd(); }
}
