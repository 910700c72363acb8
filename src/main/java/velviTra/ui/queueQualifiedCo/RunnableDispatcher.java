package velviTra.ui.queueQualifiedCo;

/**
 * Accepts a Runnable to run; where and when it runs is up to the implementation.
 */
public interface RunnableDispatcher {
    void post(Runnable runnable);
}
