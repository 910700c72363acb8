/*
 * A Runnable that, when run, passes the watcher's text host edit box id to iteBest.handleIndex.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.text.Editable;

class TextChangeTask implements Runnable {
    final TagTextWatcher watcher;
    final String text;

    TextChangeTask(TagTextWatcher watcher, Editable text) {
        this.watcher = watcher;
        // Copies the text at construction, so later edits to the Editable don't change it.
        this.text = text.toString();
    }

    @Override
    public void run() {
        iteBest.handleIndex(watcher.textHost.editBoxId);
    }
}
