/*
 * Runnable that reports a show failure to the host.
 */
package app.ads.base;

class ShowFailedTask implements Runnable {
    final BaseAdManager host;
    ShowFailedTask(BaseAdManager host) { this.host = host; }
    @Override public void run() { host.onShowFailed(); } }
