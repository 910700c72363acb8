/*
 * Runnable that captures six arguments at construction and passes them unchanged, in the same
 * order, to EngineHooks.smartPre when run. This lets the call be posted through an executor such
 * as TaskExecutor.post.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class SmartPreTask implements Runnable {
    final String text;
    final int startIndex;
    final int endIndex;
    final boolean flag;
    final float scale;
    final boolean enabled;

    SmartPreTask(String text, int startIndex, int endIndex, boolean flag, float scale, boolean enabled) {
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flag = flag;
        this.scale = scale;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        EngineHooks.smartPre(this.text, this.startIndex, this.endIndex, this.flag, this.scale, this.enabled);
    }
}
