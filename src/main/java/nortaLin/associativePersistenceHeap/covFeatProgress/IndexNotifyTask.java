/*
 * Runnable that passes its fixed index to the static iteBest.handleIndex when run.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class IndexNotifyTask implements Runnable {
    final int index;

    IndexNotifyTask(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        iteBest.handleIndex(this.index);
    }
}
