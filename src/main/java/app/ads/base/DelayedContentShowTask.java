/*
 * The final try of showOrLoadContentAd: clears the gate's content flag and shows kind 8 only if it
 * loaded.
 */
package app.ads.base;

class DelayedContentShowTask implements Runnable {
    final BaseAdManager host;
    final long delay;
    DelayedContentShowTask(BaseAdManager host, long delay) { this.host = host; this.delay = delay; }
    @Override
    public void run() { host.showContentIfLoaded(delay); }
}
