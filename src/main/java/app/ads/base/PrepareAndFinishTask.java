package app.ads.base;

class PrepareAndFinishTask implements Runnable {
    final BaseAdManager target;

    PrepareAndFinishTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() {
        target.recordFirstEvent(target.getPlacementKey());
        target.onOverlayClose();
    }
}
