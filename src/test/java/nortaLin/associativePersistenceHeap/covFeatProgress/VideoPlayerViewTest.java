/*
 * Drives VideoPlayerView inside a Robolectric activity, with playback simulated by
 * ShadowMediaPlayer. setUp registers a 1000 ms clip for a local URL and builds the view with id 4.
 * It records every listener call as one number, sets the URL and fires surfaceCreated so the view
 * can open its player. The tests then move the shadow player through preparation, completion and
 * an error.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {
    private final List<Integer> states = new ArrayList<>();
    private VideoPlayerView view;

    @Before
    public void setUp() {
        AssociatedSemTest.Host host = Robolectric.buildActivity(AssociatedSemTest.Host.class).get();
        Uri uri = Uri.parse("http://127.0.0.1/clip.mp4");
        // MediaInfo(1000, 0) gives a duration of 1000 ms and a preparation delay of 0, so
        // preparation completes on the next looper idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        view = new VideoPlayerView(host, 4);
        // Each call is packed as id * 10 + state, so one list keeps both values: id 4 with state 0
        // gives 40, and with state 3 gives 43.
        view.setPlaybackListener((id, state) -> states.add(id * 10 + state));
        view.setVideoUrl(uri.toString());
        view.surfaceCallback.surfaceCreated(view.getHolder());
    }

    @Test
    public void startRequestedWhilePreparingPlaysOnceReadyAndReportsCompletion() {
        view.start();
        // start() is called while the player is still preparing. Idling runs the prepared
        // callback, and the view must then start playback on its own.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isPlaying());
        assertEquals(Arrays.asList(40), states);
        shadowOf(view.mediaPlayer).invokeCompletionListener();
        assertEquals(Arrays.asList(40, 43), states);
    }

    @Test
    public void errorHandledByTheCallersListenerShowsNoDialog() {
        view.setOnErrorListener((player, what, extra) -> true);
        shadowOf(view.mediaPlayer).invokeErrorListener(1, 0);
        // Even when the caller's listener handles the error, the view still moves to state -1. A
        // null latest dialog shows the view opened no error dialog of its own.
        assertEquals(-1, view.currentState);
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
