/*
 * Positive button handler. It dismisses the dialog, notifies AppConfig.callback if one is set,
 * then moves the app to the background.
 */
package velviTra.ui.queueQualifiedCo;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final ShowAlertDialogTask owner;

    PositiveClickListener(ShowAlertDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AppConfig.callback != null) {
            AppConfig.callback.onPositiveClick();
        }
        // The move to the background happens even when no callback is registered.
        AppConfig.moveToBackground();
    }
}
