/*
 * Builds and shows an AlertDialog, so it must run on the UI thread. A missing or finishing
 * activity drops the message silently, and OK has no listener, so it only closes the dialog.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows the engine's title and message in a dialog. */
class StringPairUiTask implements Runnable {
    final String title;
    final String message;

    StringPairUiTask(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        Activity activity = cursorTargetCover.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
