/*
 * When run, puts the given text on the system clipboard as an unlabelled plain-text clip, doing
 * nothing if the clipboard service is missing.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

class ClipboardCopyTask implements Runnable {
    final Activity activity;
    final String text;

    ClipboardCopyTask(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
