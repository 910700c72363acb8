/*
 * Runnable that, when run, passes the edit box id of the listener's owner to iteBest.handleIndex.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class FocusLossTask implements Runnable {
    final EditorFocusListener listener;
    final String text;

    FocusLossTask(EditorFocusListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        iteBest.handleIndex(listener.owner.editBoxId);
    }
}
