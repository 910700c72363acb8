/*
 * Negative-button handler for the exit dialog from AppMessageUtil.showExitDialog; clicking it only
 * dismisses the dialog and leaves the app running.
 */
package velviTra.destroyCreate.activitystack;

import android.content.DialogInterface;

/**
 * 退出对话框取消事件
 */
class CancelClickListener implements DialogInterface.OnClickListener {
    final AppMessageUtil appMessageUtil;

    CancelClickListener (AppMessageUtil appMessageUtil) {
        this.appMessageUtil = appMessageUtil;
    }

    @Override
    public void onClick (DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
