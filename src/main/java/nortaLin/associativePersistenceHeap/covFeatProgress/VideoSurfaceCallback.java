/*
 * Ties the video view's player to its drawing surface. Creation stores the holder and opens the
 * video, destruction clears the holder and releases the player, and a surface change resumes
 * playback that was requested.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.view.SurfaceHolder;

class VideoSurfaceCallback implements SurfaceHolder.Callback {
    final VideoPlayerView videoView;

    VideoSurfaceCallback(VideoPlayerView videoView) {
        super();
        this.videoView = videoView;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Resume only when playback was requested and the surface matches the video size
        boolean shouldPlay = this.videoView.targetState == VideoPlayerView.STATE_PLAYING;
        // For example, a 1280x720 video resumes only once the surface reaches 1280 by 720; any
        // other size waits for a later change.
        boolean sizeMatches = this.videoView.videoWidth == width && this.videoView.videoHeight == height;
        if (this.videoView.mediaPlayer != null && shouldPlay && sizeMatches) {
            if (this.videoView.seekWhenPrepared != 0) {
                this.videoView.seekTo(this.videoView.seekWhenPrepared);
            }

            this.videoView.start();
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.videoView.surfaceHolder = holder;
        this.videoView.openVideo();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.videoView.surfaceHolder = null;
        this.videoView.releasePlayer(true);
    }
}
