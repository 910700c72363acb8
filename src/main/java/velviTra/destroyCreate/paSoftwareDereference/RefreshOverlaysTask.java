/*
 * Runnable that calls pauseOnStop on every module and then clears PauseState.paused, letting
 * shouldRun pass once the cooldown ends.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class RefreshOverlaysTask implements Runnable {

    @Override
    public void run() {
        for (final BaseAdManager adManager : commonRuntimeParentheses.moduleMap.values()) {
            adManager.pauseOnStop();
        }
        PauseState.paused = false;
    }

}
