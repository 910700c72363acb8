/*
 * When playback ends, sets both the current and the target state of the owning VideoPlayerView to
 * completed, then tells its playback listener, if one is set, with code 3.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.media.MediaPlayer;

class CompletionHandler implements MediaPlayer.OnCompletionListener {
    final VideoPlayerView host;

    CompletionHandler(VideoPlayerView host) {
        this.host = host;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        host.currentState = VideoPlayerView.STATE_COMPLETED;
        host.targetState = VideoPlayerView.STATE_COMPLETED;
        if (host.playbackListener != null) {
            host.playbackListener.onPlaybackStateChanged(host.playerId, 3);
        }
    }
}
