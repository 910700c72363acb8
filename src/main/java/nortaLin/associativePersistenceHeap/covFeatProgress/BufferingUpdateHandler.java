/*
 * Copies each buffering percentage the media player reports into the owning VideoPlayerView's
 * bufferPercentage field, replacing the previous value.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.media.MediaPlayer;

class BufferingUpdateHandler implements MediaPlayer.OnBufferingUpdateListener {
    final VideoPlayerView host;

    BufferingUpdateHandler(VideoPlayerView host) {
        this.host = host;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        host.bufferPercentage = percent;
    }
}
