package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.view.KeyEvent;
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
        if (actionId == 5) {
            this.editor.endAction = 1;
            iteBest.finishEditing(this.owner.editBoxId);
            return true;
        } else {
            if (actionId == 6 || actionId == 4 || actionId == 3 || actionId == 2) {
                this.editor.endAction = 3;
                iteBest.finishEditing(this.owner.editBoxId);
            }

            return false;
        }
    }
}
