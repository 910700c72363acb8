/*
 * A one-method callback with no arguments and no result, used to signal completion.
 */
package velviTra.ui.queueQualifiedCo;

public interface CompletionCallback {
    void onComplete();
}
