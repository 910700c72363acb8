/*
 * A Runnable that, when run, passes the query it captured at construction to taPareComputer's
 * static referenceConstant.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class SendQueryTask implements Runnable {
    final taPareComputer owner;
    final String query;

    SendQueryTask(taPareComputer owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void run() {
        taPareComputer.referenceConstant(query);
    }
}
