/*
 * Runnable that stores the two ints best and all and, when run, passes them to the static
 * resolveEq.forConstantHas.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class ConstantHasTask implements Runnable {
    final resolveEq resolver;
    private int best;
    private int all;

    public ConstantHasTask(resolveEq resolver, int best, int all) {
        this.resolver = resolver;
        this.best = best;
        this.all = all;
    }

    @Override
    public void run() {
        resolveEq.forConstantHas(best, all);
    }
}
