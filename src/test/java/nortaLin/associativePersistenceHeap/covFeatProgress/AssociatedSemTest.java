/*
 * Robolectric builds the associatedSem activity through an empty Host subclass without running its
 * lifecycle. The tests cover layout and start-up queued through TaskQueueManager, immersive mode
 * put off on focus gain, posting work before and after the GL view exists, and the alert handler.
 * tearDown destroys the TaskQueueManager singleton, so queued tasks do not carry into the next
 * test.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.ui.queueQualifiedCo.task.TaskQueueManager;

// onCreate stops earlier, in cursorTargetCover.onCreate (a hidden service name), so these tests take
// the host from there: instance and cursorTargetCover's activity set as onCreate sets them.
@RunWith(RobolectricTestRunner.class)
public class AssociatedSemTest {
    public static class Host extends associatedSem {
    }

    private Host host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Host.class).get();
        associatedSem.instance = host;
        cursorTargetCover.setActivity(host);
    }

    @After
    public void tearDown() {
        TaskQueueManager.getInstance().destroy();
    }

    @Test
    public void screenAndStartupRunUntilTheHiddenAudioServiceStopsThem() {
        // Queued before createLayout, so it runs only when the looper is idled below.
        TaskQueueManager.post(new StartupInitTask(host), 20, true);
        host.createLayout();
        assertSame(host.contentView, host.rootView.getChildAt(0));

        // Idling for 30 s runs the queued start-up until a RuntimeException escapes; the top frame
        // of its cause must be a method named init.
        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)));
        assertEquals("init", stop.getCause().getStackTrace()[0].getMethodName());
        // Everything before that stop has run: batchClipboard is enabled with this host as its
        // activity and a message handler exists, but no GL view was made.
        assertTrue(batchClipboard.isEnabled());
        assertNotNull(host.messageHandler);
        assertSame(host, batchClipboard.getCurrentActivity());
        assertNull(host.glView);
    }

    @Test
    public void focusGainWaitsForQueuedWorkBeforeGoingImmersive() {
        // A queued task that has not started yet keeps focus gain from changing the system UI
        // flags, which stay 0.
        TaskQueueManager.post(() -> { }, 1);
        host.onWindowFocusChanged(true);
        assertEquals(0, host.getWindow().getDecorView().getSystemUiVisibility());
        // Starting the queue and idling lets the deferred work run, and after that the fullscreen
        // flag is set.
        TaskQueueManager.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((host.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void postRunsOnTheGlThreadOnceTheGlViewExists() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        // Posted before the GL view exists, so it is held rather than run.
        host.post(ran::countDown);
        host.glConfigAttribs = associatedSem.hypConFlash();
        host.glView = host.createGlView();
        host.glView.attachRenderer(new priRvalue());
        // Still 1 after the renderer is attached; the next post, made with the GL view in place,
        // must bring the latch to zero within 5 s.
        assertEquals(1, ran.getCount());
        host.post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void showDialogShowsTheEnginesAlert() {
        // Set directly because the lifecycle that would create it has not run.
        host.messageHandler = new AlertMessageHandler(host);
        host.showDialog("Title", "Message");
        // showDialog goes through the handler, so the main looper must be idled before the dialog
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void alertForAHostAlreadyCollectedIsDropped() {
        // A handler built with no host receives the message directly and must show no dialog.
        AlertMessageHandler handler = new AlertMessageHandler(null);
        handler.handleMessage(Message.obtain(handler, AlertMessageHandler.MSG_SHOW_DIALOG, new KeyValuePair("Title", "Message")));
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
