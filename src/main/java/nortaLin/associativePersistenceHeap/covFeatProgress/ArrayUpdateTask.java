package nortaLin.associativePersistenceHeap.covFeatProgress;

class ArrayUpdateTask implements Runnable {
    final memberwiseOpe owner;
    final int[] indices;
    final float[] values1;
    final float[] values2;

    ArrayUpdateTask(memberwiseOpe owner, int[] indices, float[] values1, float[] values2) {
        this.owner = owner;
        this.indices = indices;
        this.values1 = values1;
        this.values2 = values2;
    }

    @Override
    public void run() {
        owner.renderer.updateValues(this.indices, this.values1, this.values2);
    }
}
