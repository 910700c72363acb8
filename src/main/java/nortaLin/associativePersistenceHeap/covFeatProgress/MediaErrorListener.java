/*
 * On a media error, puts the owning VideoPlayerView into the error state, then offers the error to
 * the user's error listener. If that listener is missing or returns false, an OK-only dialog that
 * cannot be cancelled is shown, but only while the view is attached to a window.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.AlertDialog;
import android.media.MediaPlayer;

class MediaErrorListener implements MediaPlayer.OnErrorListener {
    final VideoPlayerView host;

    MediaErrorListener(VideoPlayerView host) {
        this.host = host;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        host.currentState = VideoPlayerView.STATE_ERROR;
        host.targetState = VideoPlayerView.STATE_ERROR;
        if (host.userErrorListener != null && host.userErrorListener.onError(host.mediaPlayer, what, extra)) {
            return true;
        }
        if (host.getWindowToken() != null) {
            new AlertDialog.Builder(host.getContext())
                    .setPositiveButton(android.R.string.ok, new DialogClickListener(this))
                    .setCancelable(false)
                    .show();
        }
        // Always reports the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
