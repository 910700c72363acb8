package app.ads.base;

class TimedTask implements Runnable {
    final AdManagerBase target;
    final long delay;

    TimedTask(AdManagerBase target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    @Override
    public void run() { target.delayedLoad(delay); }
}
