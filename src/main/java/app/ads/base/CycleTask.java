package app.ads.base;

class CycleTask implements Runnable {
    final BaseAdManager manager;

    CycleTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.runCycle();
    }
}
