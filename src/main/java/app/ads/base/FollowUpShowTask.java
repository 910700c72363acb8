/*
 * Runs after scheduleFollowUpShow's delay: shows kind 10 if one is queued, otherwise loads it and
 * schedules a single recheck after the same delay.
 */
package app.ads.base;

class FollowUpShowTask implements Runnable {
    final BaseAdManager manager;
    final long delayMillis;

    FollowUpShowTask(BaseAdManager manager, long delayMillis) {
        this.manager = manager;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        manager.showOrLoadFollowUpAd(delayMillis);
    }
}
