package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import velviTra.destroyCreate.device.info.Logger;

/** The engine's text-input dialog: OK reports 1, cancel 2, with the typed text, back to the engine. */
public class lockInheCo {
    static View contentView;
    static String contextRef;

    public static void showInputDialog(String tag, String text, boolean cancelable) {
        Activity activity = cursorTargetCover.getActivity();
        if (activity == null) {
            return;
        }
        contextRef = tag;
        activity.runOnUiThread(cancelable ? new NegativeButtonTask(text) : new ConfirmDialogTask(text));
    }

    public static void setText(String text) {
        Activity activity = cursorTargetCover.getActivity();
        if (activity != null && contentView != null) {
            activity.runOnUiThread(new SetTextTask(text));
        }
    }

    static void logAndNotifyPair(String tag, int result) {
        String text = contentView == null ? "" : ((EditText) contentView).getText().toString();
        Logger.logInfo(lockInheCo.class.getName(), tag + result);
        contentView = null;
        cursorTargetCover.showTitledTextWithDuration(tag, text, result);
    }
}
