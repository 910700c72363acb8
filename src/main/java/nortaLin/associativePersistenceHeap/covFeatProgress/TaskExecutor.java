/*
 * Abstraction for showing a dialog with a title and message, and for posting Runnables to run
 * later.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

public interface TaskExecutor {
    void showDialog(String title, String message);
    void post(Runnable runnable);
}
