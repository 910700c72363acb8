package velviTra.destroyCreate.paSoftwareDereference;

class DelegateRunnable implements Runnable {
    final OpenAdManager target;
    DelegateRunnable(OpenAdManager target) { this.target = target; }

    @Override
    public void run() {
        target.stop();
    }
}
