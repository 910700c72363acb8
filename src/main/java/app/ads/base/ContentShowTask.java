/*
 * Runs after scheduleContentShow's delay; shows kind 8 if queued, else loads it and rechecks once.
 */
package app.ads.base;

class ContentShowTask implements Runnable {
    final BaseAdManager target;
    final long delay;

    ContentShowTask(BaseAdManager target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    @Override
    public void run() { target.showOrLoadContentAd(delay); }
}
