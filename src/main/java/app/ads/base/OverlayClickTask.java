/*
 * Runnable that records the placement's first event and then calls onOverlayClicked, so the record
 * comes before the click handling.
 */
package app.ads.base;

class OverlayClickTask implements Runnable {
    final BaseAdManager target;

    OverlayClickTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() {
        target.recordFirstEvent(target.getPlacementKey());
        target.onOverlayClicked();
    }
}
