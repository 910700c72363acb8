/*
 * Three callbacks with no arguments: a positive click, a dismissal and being shown.
 */
package velviTra.ui.queueQualifiedCo;

public interface UiEventListener {
    void onPositiveClick();

    void onDismissed();

    void onShown();
}
