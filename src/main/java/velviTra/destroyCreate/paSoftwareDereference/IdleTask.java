package velviTra.destroyCreate.paSoftwareDereference;

class IdleTask implements Runnable {
    @Override
    public void run() {
        ReleaseCoordinator.showIdleAd();
    }
}
