/*
 * A Runnable that shows its text as a short Toast on batchClipboard's activity; Toast.makeText
 * needs a thread with a Looper.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final String text;

    ToastRunnable(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(batchClipboard.getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
