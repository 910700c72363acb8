/*
 * The final try of showOrLoadFollowUpAd: clears the gate's follow-up flag and shows kind 10 only
 * if it loaded.
 */
package app.ads.base;

class DelayedFollowUpShowTask implements Runnable {
    final BaseAdManager host;
    final long delay;
    DelayedFollowUpShowTask(BaseAdManager host, long delay) { this.host = host; this.delay = delay; }
    @Override
    public void run() { host.showFollowUpIfLoaded(delay); } }
