package velviTra.destroyCreate.paSoftwareDereference;

import ads.sdk.core.manager.AdManager;

class ShutdownAllRunnable implements Runnable {

    @Override
    public void run() {
        for (final AdManager adManager : AdRegistry.moduleMap.values()) {
            adManager.refreshOverlay();
        }
        PauseState.paused = false;
    }

}
