package velviTra.destroyCreate.featureCheOv;

import android.content.Context;

import velviTra.destroyCreate.activitystack.AppMessageUtil;

/**
 * The exit dialog of the host activity; the dialog itself is AppMessageUtil's.
 */
class DialogHelper {
    static DialogHelper getInstance() {
        return InstanceHolder.instance;
    }

    void showDialog(Context context) {
        AppMessageUtil.getInstance().showExitDialog(context);
    }
}
