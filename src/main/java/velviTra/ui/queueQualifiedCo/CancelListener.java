/*
 * Dialog cancel handler that reports code 2 for lockInheCo.dialogTag. DismissClickListener sends
 * the same code for the negative button.
 */
package velviTra.ui.queueQualifiedCo;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final NegativeButtonTask owner;

    CancelListener(NegativeButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        lockInheCo.reportInput(lockInheCo.dialogTag, 2);
    }
}
