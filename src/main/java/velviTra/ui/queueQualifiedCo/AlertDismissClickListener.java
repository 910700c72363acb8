/*
 * Dialog button listener that closes the alert and, when AppConfig holds a callback, reports the
 * dismissal to it.
 */
package velviTra.ui.queueQualifiedCo;

import android.content.DialogInterface;

class AlertDismissClickListener implements DialogInterface.OnClickListener {
    final ShowAlertDialogTask owner;

    AlertDismissClickListener(ShowAlertDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AppConfig.callback != null) {
            AppConfig.callback.onDismissed();
        }
    }
}
