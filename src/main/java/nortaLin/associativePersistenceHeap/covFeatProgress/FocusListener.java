/*
 * Any focus loss, which has a negative code, posts an AudioFocusLossTask. A full gain posts a
 * DeferredResetTask and marks batchClipboard active; other positive codes are ignored.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.media.AudioManager;

class FocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange < 0) {
            batchClipboard.postRunnable(new AudioFocusLossTask(this));
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            batchClipboard.postRunnable(new DeferredResetTask());
            batchClipboard.setActive(true);
        }
    }
}
