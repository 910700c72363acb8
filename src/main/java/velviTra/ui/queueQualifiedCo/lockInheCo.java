/*
 * showInputDialog stores the tag and posts one of two dialog tasks to the UI thread. Those tasks
 * set inputView, which setText requires and reportInput reads and then clears. Both statics are
 * shared, so a second dialog replaces the first dialog's state.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import velviTra.destroyCreate.device.info.Logger;

/** The engine's text-input dialog: OK reports 1, cancel 2, with the typed text, back to the engine. */
public class lockInheCo {
    static View inputView;
    static String dialogTag;

    public static void showInputDialog(String tag, String text, boolean cancelable) {
        Activity activity = cursorTargetCover.getActivity();
        if (activity == null) {
            return;
        }
        dialogTag = tag;
        activity.runOnUiThread(cancelable ? new NegativeButtonTask(text) : new ConfirmDialogTask(text));
    }

    public static void setText(String text) {
        Activity activity = cursorTargetCover.getActivity();
        if (activity != null && inputView != null) {
            activity.runOnUiThread(new SetTextTask(text));
        }
    }

    static void reportInput(String tag, int result) {
        String text = inputView == null ? "" : ((EditText) inputView).getText().toString();
        // The tag and the result code are joined with no separator, e.g. tag "name" with result 1
        // logs "name1".
        Logger.logInfo(lockInheCo.class.getName(), tag + result);
        inputView = null;
        // The text was read before inputView was cleared, so a null view sends an empty string.
        cursorTargetCover.showTitledTextWithDuration(tag, text, result);
    }
}
