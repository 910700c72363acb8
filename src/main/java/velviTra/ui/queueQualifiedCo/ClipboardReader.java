/*
 * Only the first clip item is read, and coerceToText turns items that are not text, such as a URI,
 * into text. An empty or absent clip sends nothing to cursorTargetCover.
 */
package velviTra.ui.queueQualifiedCo;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

/** Reads the clipboard's text and hands it to the engine. */
class ClipboardReader implements Runnable {
    final Activity activity;

    ClipboardReader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // A missing clipboard service is treated as an empty clipboard.
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            cursorTargetCover.showText(String.valueOf(clip.getItemAt(0).coerceToText(activity)));
        }
    }
}
