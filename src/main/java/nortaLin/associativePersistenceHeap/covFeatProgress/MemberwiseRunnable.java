package nortaLin.associativePersistenceHeap.covFeatProgress;

class MemberwiseRunnable implements Runnable {
    final memberwiseOpe owner;
    final int[] indices;
    final float[] retObj;
    final float[] upVec;

    MemberwiseRunnable(memberwiseOpe memberwiseOpe, int[] indices, float[] position, float[] orientation) {
        owner=memberwiseOpe;
        this.indices = indices;
        retObj = position;
        upVec = orientation;
    }

    @Override
    public void run() {
        owner.renderer.applyValues(indices, retObj, upVec);
    }
}
