/*
 * Runnable that defers a call to the manager's onOverlayDismissed until the task is run.
 */
package app.ads.base;

class OverlayDismissedTask implements Runnable {
    final BaseAdManager manager;

    OverlayDismissedTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onOverlayDismissed();
    }
}
