package nortaLin.associativePersistenceHeap.covFeatProgress;

class ConstantHasTask implements Runnable {
    final resolveEq resolver;
    private int enrich;
    private int assemble;

    public ConstantHasTask(resolveEq resolver, int mrrBest, int mrrAll) {
        this.resolver = resolver;
        this.enrich = mrrBest;
        this.assemble = mrrAll;
    }

    @Override
    public void run() {
        resolveEq.forConstantHas(enrich, assemble);
    }
}
