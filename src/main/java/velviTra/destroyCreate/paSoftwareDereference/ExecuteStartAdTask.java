/*
 * Runnable that ShowStartAdTask posts to the UI thread, so that
 * robustnessTagCandidate.helper.execute() runs there.
 */
package velviTra.destroyCreate.paSoftwareDereference;

class ExecuteStartAdTask implements Runnable {
    final ShowStartAdTask target;

    ExecuteStartAdTask(ShowStartAdTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        robustnessTagCandidate.helper.execute();
    }
}
