/*
 * Positive-button handler for the exit dialog: it dismisses the dialog, then calls
 * AppStackManager.exitApp with the context given to showExitDialog.
 */
package velviTra.destroyCreate.activitystack;

import android.content.Context;
import android.content.DialogInterface;

/**
 * 退出对话框确定事件
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
    final AppMessageUtil appMessageUtil;

    final Context context;

    ExitConfirmListener (AppMessageUtil appMessageUtil, Context context) {
        this.appMessageUtil = appMessageUtil;
        this.context = context;
    }

    @Override
    public void onClick (DialogInterface dialog, int which) {
        // Dismissed first, since exitApp finishes activities and ends the process.
        dialog.dismiss();
        AppStackManager.getInstance().exitApp(context);
    }
}
