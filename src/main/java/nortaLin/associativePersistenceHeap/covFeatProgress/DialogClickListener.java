/*
 * Dialog click handler that, for any button pressed, reports playback state 3 with the host's
 * playerId to the host's playbackListener; with no listener set the click has no effect.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    final MediaErrorListener owner;

    DialogClickListener(MediaErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface di, int button) {
        if (owner.host.playbackListener != null) {
            owner.host.playbackListener.onPlaybackStateChanged(owner.host.playerId, 3);
        }
    }
}
