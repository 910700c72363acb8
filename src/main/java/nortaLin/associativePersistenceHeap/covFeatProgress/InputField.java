/*
 * An EditText that its taPareComputer owner configures for each input request, shows and later
 * hides. setup resets the text, hint, keyboard type and action label, then shows the field and
 * focuses it. When a numeric keyboard is requested, the input connection is wrapped in a
 * DigitInputConnection.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

class InputField extends EditText {
    final taPareComputer owner;
    private boolean numberKeyboard;

    InputField(associatedSem host, taPareComputer owner) {
        super(host);
        this.owner = owner;
    }

    void setup(String hint, int keyboardType, boolean numberKeyboard, boolean showClose, String lineMode, String closingTag) {
        this.numberKeyboard = numberKeyboard;
        setHint(hint);
        // A number keyboard overrides keyboardType; otherwise keyboardType is OR-ed onto the text
        // class.
        setInputType(numberKeyboard ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT | keyboardType);
        setImeActionLabel(closingTag, EditorInfo.IME_ACTION_DONE);
        setText("");
        setVisibility(View.VISIBLE);
        requestFocus();
    }

    void hide() {
        setVisibility(View.INVISIBLE);
        clearFocus();
    }

    void onDeletePressed() {
        // Deletes only a non-empty selection; with a bare cursor nothing is removed.
        if (getSelectionEnd() > getSelectionStart()) {
            getText().delete(getSelectionStart(), getSelectionEnd());
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return numberKeyboard ? new DigitInputConnection(this, connection, true) : connection;
    }
}
