package velviTra.destroyCreate.paSoftwareDereference;

/** Runs the show that was requested before the ad SDK had started. */
class DocumentTask implements Runnable {
    @Override
    public void run() {
        ReleaseCoordinator.dotDocuRequested = false;
        ReleaseCoordinator.postRestartSimple(true, false);
    }
}
