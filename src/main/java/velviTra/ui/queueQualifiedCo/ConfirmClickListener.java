/*
 * Dialog button handler that reports code 1 for lockInheCo.dialogTag, setting confirmation apart
 * from the code 2 sent on the cancel and negative paths.
 */
package velviTra.ui.queueQualifiedCo;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogTask owner;

    ConfirmClickListener(ConfirmDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        lockInheCo.reportInput(lockInheCo.dialogTag, 1);
    }
}
