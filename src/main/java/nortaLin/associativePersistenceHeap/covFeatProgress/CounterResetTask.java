/*
 * Runnable that zeroes the counter on the editor held by an EditorFocusListener, then passes its
 * owner's glConfigAttribs to iteBest.applyAttributes.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class CounterResetTask implements Runnable {

    final EditorFocusListener editor;

    CounterResetTask(EditorFocusListener editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.editor.counter = 0;
        iteBest.applyAttributes(editor.owner.glConfigAttribs);
    }
}
