/*
 * When the media player finishes preparing, marks the view as prepared, notifies any user
 * listener, records the video size, applies a pending seek, updates the layout when the size is
 * known and starts playback if it was requested.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayerView videoView;

    VideoPreparedListener(VideoPlayerView videoView) {
        super();
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        this.videoView.currentState = VideoPlayerView.STATE_PREPARED;
        if (this.videoView.userPreparedListener != null) {
            this.videoView.userPreparedListener.onPrepared(this.videoView.mediaPlayer);
        }

        this.videoView.videoWidth = player.getVideoWidth();
        this.videoView.videoHeight = player.getVideoHeight();
        if (this.videoView.seekWhenPrepared != 0) {
            this.videoView.seekTo(this.videoView.seekWhenPrepared);
        }

        // The player reports a zero width or height when there is no video or the size is not yet
        // known, and in that case the layout update is skipped.
        if (this.videoView.videoWidth != 0 && this.videoView.videoHeight != 0) {
            this.videoView.updateLayout();
        }

        // Playback is started last, so the seek and the layout are both applied before it begins.
        if (this.videoView.targetState == VideoPlayerView.STATE_PLAYING) {
            this.videoView.start();
        }

    }
}
