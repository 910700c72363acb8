/*
 * Single-method callback through which PopupController.operandBackgroundClient hands back a
 * boolean result.
 */
package velviTra.destroyCreate.smartHierarchy;

public interface DismissCallback {
    void operandBackgroundClient(boolean z);
}
