/*
 * Mirrors edits in the game view's EditText into the GameSurfaceView as backspaces and insertions.
 * beforeTextChanged saves the old text, and afterTextChanged diffs it against the new text. When
 * the input method is in fullscreen mode, the diff is skipped. In that case onEditorAction first
 * deletes as many characters as pendingText holds, then sends the field's whole text ending in a
 * newline.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class TextInputWatcher implements TextWatcher, TextView.OnEditorActionListener{
    private static final String EMPTY = "";
    private String previousText;
    private String pendingText;
    private final GameSurfaceView glView;

    public TextInputWatcher(GameSurfaceView glView) {
        this.glView = glView;
    }

    private boolean isFullscreen() {
        final Context context = glView.getEditText().getContext();
        final InputMethodManager imm =(InputMethodManager) context
                .getSystemService(StringDecryptor.decodeSeedFirst((byte)
                                33,
                        new byte[] {},
                        new byte[] {}));
        return imm.isFullscreenMode();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // In fullscreen mode the text is sent whole by onEditorAction instead, so sending the diff
        // here as well would enter it twice.
        if (isFullscreen()) {
            return;
        }
        // Skip the common prefix, delete the rest of the old text, then insert the new tail
        int i = 0, j = 0;
        // For example, with old text "hello" and new text "help", the loop stops at i=j=3. Two
        // deleteBackward calls then remove "lo", and "p" is inserted.
        while (i < previousText.length() && j < editable.length()) {
            if (previousText.charAt(i) != editable.charAt(j)) {
                break;
            }
            ++i;
            ++j;
        }

        while (i < previousText.length()) {
            glView.deleteBackward();
            ++i;
        }

        if (editable.length() - j > 0) {
            String strInsert = editable.subSequence(j, editable.length()).toString();
            glView.insertText(strInsert);
        }

        // Becomes the base for the next diff if no beforeTextChanged call comes first.
        previousText = editable.toString();
    }

    /**
     * previousText starts null, so afterTextChanged depends on this call having run before it.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        previousText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    public void setPendingText(String str) {
        pendingText = str;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (glView.getEditText() == v) {
            if (isFullscreen()) {
                // Deletes one character per char of pendingText; a null pendingText deletes
                // nothing.
                if (pendingText != null) {
                    for (int i = pendingText.length(); i > 0; --i) {
                        glView.deleteBackward();
                    }
                }
                String str = v.getText().toString();
                if (str != null) {
                    // An empty field sends a lone newline, and other text gets one appended unless
                    // it already ends in a newline.
                    if (str.compareTo(EMPTY) == 0) {
                        str = "\n";
                    } else {
                        if ('\n' != str.charAt(str.length() - 1)) {
                            str += "\n";
                        }
                    }
                }
                glView.insertText(str);
            }
        }
        // Done returns focus to the game view whether or not v is the watched field.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            glView.requestFocus();
        }
        // Returning false leaves the editor action unconsumed, so the widget still runs its
        // default handling.
        return false;
    }

}
