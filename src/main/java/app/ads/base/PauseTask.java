/*
 * Runnable that pauses the host's ad when run.
 */
package app.ads.base;

class PauseTask implements Runnable {
    final BaseAdManager host;
    PauseTask(BaseAdManager host) { this.host = host; }
    @Override public void run() { host.pauseAd(); } }
