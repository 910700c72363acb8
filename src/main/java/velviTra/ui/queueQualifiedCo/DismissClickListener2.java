package velviTra.ui.queueQualifiedCo;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
    final ShowAlertDialogTask owner;

    DismissClickListener2(ShowAlertDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (reForm.callback != null) {
            reForm.callback.onDismissed();
        }
    }
}
