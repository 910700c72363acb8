package app.ads.base;

class TimedTask implements Runnable {
    final BaseAdManager target;
    final long delay;

    TimedTask(BaseAdManager target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    @Override
    public void run() { target.delayedLoad(delay); }
}
