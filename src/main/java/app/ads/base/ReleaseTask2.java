package app.ads.base;

class ReleaseTask2 implements Runnable {
    final AdManagerBase target;

    ReleaseTask2(AdManagerBase target) { this.target = target; }

    @Override
    public void run() { target.onOverlayHidden(); }
}
