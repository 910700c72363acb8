/*
 * Runnable that calls reinitialize on the given MainActivity when it runs.
 */
package velviTra.destroyCreate.featureCheOv;

class InitTask implements Runnable {
    final MainActivity owner;

    InitTask(MainActivity mainActivity) {
        owner = mainActivity;
    }

    @Override
    public void run() {
        owner.reinitialize();
    }
}
