/*
 * Requests and abandons audio focus through the system AudioManager, using one shared static
 * listener for both calls. requestFocus asks for lasting focus on the music stream and returns
 * true only when focus is granted. abandonFocus logs whether the release succeeded and then posts
 * a DeferredResetTask through batchClipboard. The class also declares one native method.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import codec.StringDecoder;

import android.content.Context;
import android.media.AudioManager;

import velviTra.destroyCreate.device.info.Logger;

class opInfi {
    private static final String TAG = opInfi.class.getSimpleName();

    private static final int STATE_NONE = 0;
    private static final int STATE_GAINED = 1;
    private static final int STATE_LOST = 2;
    private static final int STATE_LOST_TRANSIENT = 3;

    /**
     * One static instance is shared because abandonAudioFocus removes the listener that was passed
     * to requestAudioFocus, so both calls must use the same object.
     */
    private static AudioManager.OnAudioFocusChangeListener focusListener = new FocusListener();

    static boolean requestFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decodeSeedFirst((byte) 72, new byte[0], new byte[0]));
        return audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    static void abandonFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decodeSeedFirst((byte) 72, new byte[0], new byte[0]));
        int result = audioManager.abandonAudioFocus(focusListener);
        // abandonAudioFocus returns AUDIOFOCUS_REQUEST_GRANTED on success, and its value 1 equals
        // AUDIOFOCUS_GAIN, so this branch is taken when the release succeeds.
        if (result == AudioManager.AUDIOFOCUS_GAIN) {
            Logger.logInfo(TAG, StringDecoder.decodeSeedFirst((byte) 72, new byte[0], new byte[0]));
        } else {
            Logger.logError(TAG, StringDecoder.decodeValue(new byte[0], new byte[0], (byte) 72));
        }
        // The reset task is posted whether or not the release succeeded.
        batchClipboard.postRunnable(new DeferredResetTask());
    }

    static native void evaDesignImp(int i);
}
