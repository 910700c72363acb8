package nortaLin.associativePersistenceHeap.covFeatProgress;

class BufferProcessTask implements Runnable {

    final memberwiseOpe processor;
    final int[] intData;
    final float[] floatDataA;
    final float[] floatDataB;

    BufferProcessTask(memberwiseOpe processor, int[] intData, float[] floatDataA, float[] floatDataB) {
        this.processor = processor;
        this.intData = intData;
        this.floatDataA = floatDataA;
        this.floatDataB = floatDataB;
    }

    @Override
    public void run() {
        processor.renderer.processBuffers(intData, floatDataA, floatDataB);
    }
}
