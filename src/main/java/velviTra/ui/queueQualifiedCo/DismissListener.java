package velviTra.ui.queueQualifiedCo;

/**
 * A one-method listener, told with no arguments when something has been dismissed.
 */
public interface DismissListener {
    void onDismiss();
}
