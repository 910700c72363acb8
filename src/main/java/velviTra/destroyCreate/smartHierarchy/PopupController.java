/*
 * Singleton ActivityCallback built on registerTe, with almost every lifecycle hook left empty. The
 * one instance comes from PopupHolder and is created when that holder class is first initialized.
 * onExit and operandBackgroundClient log a warning under TAG. operandBackgroundClient then reports
 * false to any DismissCallback it is given, so callers of this class always get a negative result.
 * The popup display inherited from registerTe.showPopup is not overridden and still works.
 */
package velviTra.destroyCreate.smartHierarchy;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import velviTra.destroyCreate.device.info.Logger;

public class PopupController extends registerTe {
    private static final String TAG = "velviTra.destroyCreate.smartHierarchy.ygtwf";

    /**
     * Returns the same PopupHolder instance on every call.
     */
    public static PopupController getInstance() {
        return PopupHolder.INSTANCE;
    }

    @Override
    public void onExit() {
        Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) 26, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityPause(Activity activity) {
    }

    public void reset() {
    }

    @Override
    public void onActivityStop(Activity activity) {
    }

    @Override
    public void onActivityDestroy() {
    }

    @Override
    public void onActivityRestart(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivitySaveState(Activity activity) {
    }

    @Override
    public void onInit(Context context) {
    }

    @Override
    public void operandBackgroundClient(Activity activity, DismissCallback callback) {
        Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) 26, new byte[]{}, new byte[]{}));
        // A null callback is allowed: the warning is still logged and nothing is reported.
        if (callback != null) {
            callback.operandBackgroundClient(false);
        }
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onActivityHide(Activity activity) {
    }

    @Override
    public void onFocusChanged(Context context, boolean hasFocus) {
    }

    @Override
    public void onActivityAttach(Activity activity) {
    }
}
