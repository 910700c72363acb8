/*
 * Holds a single layout resource id in a public, non-final static field that other code can read
 * or reassign.
 */
package velviTra.ui.queueQualifiedCo;

public final class LayoutIds {
    public static int LAYOUT_ID = 2131558428;

    private LayoutIds() {
    }
}
