package velviTra.destroyCreate.paSoftwareDereference;

/** Runs the show that was requested before the ad SDK had started. */
class RequestedRestartTask implements Runnable {
    @Override
    public void run() {
        ReleaseCoordinator.restartRequested = false;
        ReleaseCoordinator.postRestartSimple(true, false);
    }
}
