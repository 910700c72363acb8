/*
 * Callback that reports a player's new playback state by player id.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

public interface PlaybackListener {
    void onPlaybackStateChanged(int playerId, int state);
}
