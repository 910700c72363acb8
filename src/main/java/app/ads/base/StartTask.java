package app.ads.base;

class StartTask implements Runnable {
    final BaseAdManager target;

    StartTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.onOverlayError(); }
}
