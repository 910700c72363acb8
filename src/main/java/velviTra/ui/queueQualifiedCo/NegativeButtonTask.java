/*
 * Adds a cancel button and back-key cancelling to the parent's dialog; both go to listeners that
 * hold this task. OK and the edit field still come from the parent's build.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.app.AlertDialog;

/** The input dialog that can also be cancelled. */
class NegativeButtonTask extends ConfirmDialogTask {
    NegativeButtonTask(String text) {
        super(text);
    }

    @Override
    AlertDialog.Builder build(Activity activity) {
        return super.build(activity).setCancelable(true)
                .setNegativeButton(android.R.string.cancel, new DismissClickListener(this))
                .setOnCancelListener(new CancelListener(this));
    }
}
