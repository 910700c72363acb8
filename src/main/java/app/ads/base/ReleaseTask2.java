package app.ads.base;

class ReleaseTask2 implements Runnable {
    final BaseAdManager target;

    ReleaseTask2(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.onOverlayHidden(); }
}
