/*
 * Maps keyboard editor actions on an edit box to an end code and then finishes editing for the
 * owner's edit box id.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final TextHost owner;
    final StyledEditText editor;

    EditorActionListener(TextHost owner, StyledEditText editor) {
        super();
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // The Next action records end code 1 and returns true, which consumes the action.
            this.editor.endAction = 1;
            iteBest.finishEditing(this.owner.editBoxId);
            return true;
        } else {
            // Done, send, search and go record end code 3, while other actions change nothing;
            // both of these paths return false, so the action is not consumed.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
                this.editor.endAction = 3;
                iteBest.finishEditing(this.owner.editBoxId);
            }

            return false;
        }
    }
}
