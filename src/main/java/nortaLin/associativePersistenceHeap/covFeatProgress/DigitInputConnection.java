/*
 * Wraps an InputConnection for an InputField and handles key events itself: a delete press
 * notifies the field, and a released digit key rewrites the field's text, replacing the selected
 * range with that digit. Every event is then still forwarded to the wrapped connection.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class DigitInputConnection extends InputConnectionWrapper {

    final InputField editor;

    public DigitInputConnection(InputField editor, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.editor = editor;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN)  {
            editor.onDeletePressed();
        } else if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
            // Replace the current selection with the typed digit and move the cursor past it.
            try {
                // The start is saved before setText, since replacing the text may reset the
                // field's selection.
                int selectionStart = editor.getSelectionStart();
                // Example: text "1234" with selection 1..3 and key KEYCODE_7 gives 7 (KEYCODE_7
                // minus KEYCODE_0), so the result is "1" + 7 + "4" = "174".
                editor.setText(editor.getText().toString().substring(0, editor.getSelectionStart())
                        + (event.getKeyCode() - KeyEvent.KEYCODE_0) + editor.getText().toString().substring(editor.getSelectionEnd(), editor.getText().length()));
                // Puts the cursor right after the inserted digit, so with a start of 1 it lands at
                // 2.
                setSelection(selectionStart + 1, selectionStart + 1);
            } catch (Exception e) {
            }
        }
        // Any exception above is swallowed, so this forwarding still happens.
        return super.sendKeyEvent(event);
    }
}
