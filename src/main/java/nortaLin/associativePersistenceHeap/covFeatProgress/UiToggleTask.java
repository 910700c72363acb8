/*
 * Records the show flag via setImmersiveSuppressed. Showing resets the decor view's system UI
 * flags to 0 (bars visible), and hiding reapplies the host's immersive mode.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class UiToggleTask implements Runnable {
    final associatedSem host;
    final boolean show;

    UiToggleTask(associatedSem host, boolean show) {
        this.host = host;
        this.show = show;
    }

    @Override
    public void run() {
        host.setImmersiveSuppressed(show);
        if (show) {
            host.getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            host.applyImmersiveMode();
        }
    }
}
