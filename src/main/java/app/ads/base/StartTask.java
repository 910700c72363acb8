package app.ads.base;

class StartTask implements Runnable {
    final AdManagerBase target;

    StartTask(AdManagerBase target) { this.target = target; }

    @Override
    public void run() { target.onOverlayError(); }
}
