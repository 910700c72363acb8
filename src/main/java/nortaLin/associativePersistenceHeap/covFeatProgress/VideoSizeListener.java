/*
 * Copies the player's current video size into the view whenever it changes and fixes the surface
 * buffer to that size, skipping the resize while either dimension is zero.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerView videoView;

    VideoSizeListener(VideoPlayerView videoView) {
        super();
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        // The size is read from the player rather than from the width and height arguments of the
        // callback.
        this.videoView.videoWidth = player.getVideoWidth();
        this.videoView.videoHeight = player.getVideoHeight();
        if (this.videoView.videoWidth != 0 && this.videoView.videoHeight != 0) {
            this.videoView.getHolder().setFixedSize(this.videoView.videoWidth, this.videoView.videoHeight);
        }

    }
}
