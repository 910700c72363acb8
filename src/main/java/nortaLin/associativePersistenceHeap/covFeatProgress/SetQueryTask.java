/*
 * A Runnable that defers a call to the owner's setQueryText with the query captured at
 * construction.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class SetQueryTask implements Runnable {
    final taPareComputer owner;
    final String query;

    SetQueryTask(taPareComputer owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void run() {
        owner.setQueryText(query);
    }
}
