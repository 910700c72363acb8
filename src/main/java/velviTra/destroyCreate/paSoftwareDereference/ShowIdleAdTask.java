/*
 * Runnable that calls ReleaseCoordinator.showIdleAd when run.
 */
package velviTra.destroyCreate.paSoftwareDereference;

class ShowIdleAdTask implements Runnable {
    @Override
    public void run() {
        ReleaseCoordinator.showIdleAd();
    }
}
