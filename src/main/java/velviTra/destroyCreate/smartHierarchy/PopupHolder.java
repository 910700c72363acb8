/*
 * Holds the shared PopupController that PopupController.getInstance returns.
 */
package velviTra.destroyCreate.smartHierarchy;

class PopupHolder {
    static PopupController INSTANCE = new PopupController();

    private PopupHolder() {
    }
}
