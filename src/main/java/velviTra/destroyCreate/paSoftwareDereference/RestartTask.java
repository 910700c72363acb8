package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

/**
 * Lets the selector run the best step once the cooldown is over (at once when immediate);
 * a full restart that selected a step starts the cooldown again.
 */
class RestartTask implements Runnable {
    final boolean immediate;
    final boolean partialRestart;
    final boolean afterSign;

    RestartTask(boolean immediate, boolean partialRestart, boolean afterSign) {
        this.immediate = immediate;
        this.partialRestart = partialRestart;
        this.afterSign = afterSign;
    }

    @Override
    public void run() {
        if (!immediate && !ReleaseCoordinator.isCooldownActive()) {
            return;
        }
        if (ReleaseCoordinator.buildSteps(afterSign) && !partialRestart) {
            BaseAdManager.recordSyncTime();
        }
    }
}
