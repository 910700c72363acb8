/*
 * Exercises cursorTargetCover and lockInheCo under Robolectric: the loading overlay and its timer,
 * text sent to the engine, the clipboard, vibration, keep-screen-on and dialogs. setUp registers a
 * fresh activity and a dispatcher that only collects posted runnables in glQueue. Work bound for
 * the GL thread therefore never runs by itself, and tests inspect it or run it by hand. One test
 * swaps in the EngineCalls shadow to record three static engine methods.
 */
package velviTra.ui.queueQualifiedCo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CursorTargetCoverTest {
    private Activity activity;
    /**
     * Runnables handed to the dispatcher, in the order they were posted; nothing runs them unless
     * a test does.
     */
    private final List<Runnable> glQueue = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        cursorTargetCover.setActivity(activity);
        cursorTargetCover.initialize(new RunnableDispatcher() {
            @Override
            public void post(Runnable runnable) {
                glQueue.add(runnable);
            }
        });
    }

    @Test
    public void loadingOverlayEndsWithOnDoneAndGoesWhenTheEngineTimerRunsOut() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        final int[] done = {0};
        // showLoadingOverlay adds two children to root and colors backgroundView with
        // ui_overlay_background, while onDone has not yet been called.
        cursorTargetCover.showLoadingOverlay(root, new DoneCallback() {
            @Override
            public void onDone() {
                done[0]++;
            }
        });
        assertEquals(2, root.getChildCount());
        assertEquals(activity.getColor(velviTra.destroyCreate.R.color.ui_overlay_background),
                ((ColorDrawable) cursorTargetCover.backgroundView.getBackground()).getColor());
        assertEquals(0, done[0]);
        // Four seconds of looper time fire onDone once, yet both children stay in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, done[0]);
        assertEquals(2, root.getChildCount());

        // The overlay only leaves root once startTimer(true, 0) runs and a second of looper time
        // passes.
        cursorTargetCover.startTimer(true, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, root.getChildCount());
    }

    @Implements(className = "velviTra.ui.queueQualifiedCo.cursorTargetCover", isInAndroidSdk = false)
    public static class EngineCalls {
        /**
         * Static, so each test that uses it clears it first.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void loadInstantiation(String text, int duration) { calls.add(text + ":" + duration); }

        @Implementation
        protected static void refSeqFu(String title, String content) { calls.add(title + ":" + content); }

        @Implementation
        protected static void representProtClient(String title, String content, int timeOut) { calls.add(title + ":" + content + ":" + timeOut); }
    }

    @Test
    @Config(shadows = EngineCalls.class)
    public void engineTextsReachTheEngineOnTheGlThread() {
        EngineCalls.calls.clear();
        // None of these calls reaches the engine directly: calls stays empty until the queued
        // runnables run. Then showText arrives with duration 0, giving "a:0", followed by the
        // titled text and the timeout 3.
        cursorTargetCover.showText("a");
        cursorTargetCover.showTitledText("t", "c");
        cursorTargetCover.showTitledTextWithDuration("t", "c", 3);
        assertTrue(EngineCalls.calls.isEmpty());
        for (Runnable r : glQueue) {
            r.run();
        }
        assertEquals("[a:0, t:c, t:c:3]", EngineCalls.calls.toString());
    }

    @Test
    public void clipboardAndVibrationReachTheSystem() {
        // After copyToClipboard, dismissOverlay and an idle, the first queued runnable is a
        // TextDurationTask carrying the copied text.
        cursorTargetCover.copyToClipboard("hello");
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        cursorTargetCover.dismissOverlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ((TextDurationTask) glQueue.get(0)).content);

        // Vibrations at 1000 and 1200, lasting 50 and 100, build the pattern {0, 50, 150, 100}: no
        // delay, 50 on, a gap of 1200 minus 1000 minus 50, which is 150, then 100 on.
        cursorTargetCover.addVibration(1000, 50);
        cursorTargetCover.addVibration(1200, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new long[]{0, 50, 150, 100}, shadowOf(activity.getSystemService(Vibrator.class)).getPattern());
        // vibrate(0) still produces a 15 ms vibration.
        cursorTargetCover.vibrate(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void engineTimerAppliesTheTargetStateToTheWindow() {
        // scheduleTimer(true) sets FLAG_KEEP_SCREEN_ON within a second of looper time, and
        // applyTargetState(false) clears it again.
        cursorTargetCover.scheduleTimer(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        cursorTargetCover.applyTargetState(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void inputDialogReportsTheTextAndTheButtonToTheEngine() {
        // Pressing the negative button queues a ClientCallTask carrying the tag, the text the
        // dialog started with, and value 2.
        lockInheCo.showInputDialog("name", "abc", true);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClientCallTask call = (ClientCallTask) glQueue.get(0);
        assertEquals("name", call.tag);
        assertEquals("abc", call.message);
        assertEquals(2, call.value);
    }

    @Test
    public void alertDialogReportsToTheOneCallback() {
        final List<String> events = new ArrayList<>();
        UiEventListener saved = AppConfig.callback;
        // A recording UiEventListener replaces AppConfig.callback. The finally block restores the
        // saved one, so the static is not left changed for other tests.
        AppConfig.callback = new UiEventListener() {
            public void onPositiveClick() { events.add("positive"); }
            public void onDismissed() { events.add("dismissed"); }
            public void onShown() { events.add("shown"); }
        };
        try {
            cursorTargetCover.showAlertDialog();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The negative button yields shown and then dismissed, with no positive click
            // recorded.
            assertEquals("[shown, dismissed]", events.toString());
        } finally {
            AppConfig.callback = saved;
        }
    }
}
