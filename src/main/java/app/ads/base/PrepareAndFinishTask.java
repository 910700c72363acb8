package app.ads.base;

class PrepareAndFinishTask implements Runnable {
    final AdManagerBase target;

    PrepareAndFinishTask(AdManagerBase target) { this.target = target; }

    @Override
    public void run() {
        target.recordFirstEvent(target.getPlacementKey());
        target.onOverlayClose();
    }
}
