/*
 * Runnable that asks the shared taPareComputer instance to hide its input.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class HideInputTask implements Runnable {
    @Override
    public void run() {
        taPareComputer.instance.hideInput();
    }
}
