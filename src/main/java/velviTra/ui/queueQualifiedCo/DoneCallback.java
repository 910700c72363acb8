package velviTra.ui.queueQualifiedCo;

/**
 * A one-method callback, told with no arguments when work is done.
 */
public interface DoneCallback {
    void onDone();
}
