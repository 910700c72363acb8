/*
 * Runnable that calls stop on the OpenAdManager it was built with.
 */
package velviTra.destroyCreate.paSoftwareDereference;

class OpenAdStopTask implements Runnable {
    final OpenAdManager target;
    OpenAdStopTask(OpenAdManager target) { this.target = target; }

    @Override
    public void run() {
        target.stop();
    }
}
