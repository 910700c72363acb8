/*
 * Captures the keyboard settings (hint, type, number-keyboard and close-button flags, line mode
 * and closing tag). When run, it passes them unchanged to updateState on taPareComputer.instance,
 * which is read at run time rather than at construction.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class UpdateStateTask implements Runnable {
    final String hint;
    final int keyboardType;
    final boolean numberKeyboard;
    final boolean showClose;
    final String lineMode;
    final String closingTag;

    UpdateStateTask(String hint, int keyboardType, boolean numberKeyboard, boolean showClose, String lineMode, String closingTag) {
        this.hint = hint;
        this.keyboardType = keyboardType;
        this.numberKeyboard = numberKeyboard;
        this.showClose = showClose;
        this.lineMode = lineMode;
        this.closingTag = closingTag;
    }

    @Override
    public void run() {
        taPareComputer.instance.updateState(hint, keyboardType, numberKeyboard, showClose, lineMode, closingTag);
    }
}
