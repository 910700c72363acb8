/*
 * Negative button handler that reports code 2 for lockInheCo.dialogTag. CancelListener sends the
 * same code, so the receiver cannot tell a button press from a cancel.
 */
package velviTra.ui.queueQualifiedCo;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final NegativeButtonTask owner;

    DismissClickListener(NegativeButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        lockInheCo.reportInput(lockInheCo.dialogTag, 2);
    }
}
