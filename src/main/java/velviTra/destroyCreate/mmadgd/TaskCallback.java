/*
 * Callback contract with four hooks that report a task's completion, failure or cancellation, plus
 * derTask.
 */
package velviTra.destroyCreate.mmadgd;

public interface TaskCallback {
    void onCompleted();

    void derTask();

    void onFailed();

    void onCancelled();
}
