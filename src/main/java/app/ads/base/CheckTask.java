package app.ads.base;

class CheckTask implements Runnable {
    final BaseAdManager target;

    CheckTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() { target.onAdClicked2(); }
}
