/*
 * Builds and shows an input dialog on the current activity, skipping a missing or finishing one;
 * the edit field starts with the given text. The field is stored in lockInheCo.inputView so that
 * lockInheCo can later read what was typed.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

/** Builds and shows the input dialog with an OK button. */
class ConfirmDialogTask implements Runnable {
    final String text;

    ConfirmDialogTask(String text) {
        this.text = text;
    }

    AlertDialog.Builder build(Activity activity) {
        EditText input = new EditText(activity);
        input.setText(text);
        lockInheCo.inputView = input;
        // Not cancelable, so only OK closes it; NegativeButtonTask turns cancelling back on.
        return new AlertDialog.Builder(activity).setView(input).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this));
    }

    @Override
    public void run() {
        Activity activity = cursorTargetCover.getActivity();
        if (activity != null && !activity.isFinishing()) {
            build(activity).show();
        }
    }
}
