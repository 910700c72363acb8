package nortaLin.associativePersistenceHeap.covFeatProgress;

class ConstantReferenceTask implements Runnable {
    final taPareComputer owner;
    final String query;

    ConstantReferenceTask(taPareComputer owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void run() {
        taPareComputer.referenceConstant(query);
    }
}
