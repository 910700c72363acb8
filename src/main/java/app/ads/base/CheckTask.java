package app.ads.base;

class CheckTask implements Runnable {
    final AdManagerBase target;

    CheckTask(AdManagerBase target) { this.target = target; }

    @Override
    public void run() { target.onAdClicked2(); }
}
