/*
 * Drives MainActivity through a Robolectric ActivityController one named step at a time; run
 * catches what each step throws so the later steps still run, idles the main looper, and files the
 * log lines written since the previous step. The static logsSeen ties the steps together: launch
 * resets it and each run advances it. show snapshots the app's screen once, between the activity
 * result and pause.
 */
package velviTra.destroyCreate.featureCheOv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users start it: MainActivity under Robolectric, its host here, driven through
 * create, start, resume and window focus, the back key and an activity result, then pause, stop and
 * destroy. Prints each step's log lines and what the app showed, and where a step stopped, the exception
 * with the app's file and line. Run by the README's start command only (the name keeps it out of the
 * test run); MainActivityStartTest runs the same launch and checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLauncher {
    /** What one step did. */
    public static final class Step {
        public final String name;
        public final List<String> logs = new ArrayList<>();
        /**
         * Whatever the action or the looper idling threw, or null if the step finished; stopAt
         * then names its first app frame.
         */
        public Throwable stop;
        public String stopAt;

        Step(String name) {
            this.name = name;
        }
    }

    /**
     * One launch's record: steps in run order, the activity taken from the controller, and the
     * lines show collected.
     */
    public static final class Launch {
        public final List<Step> steps = new ArrayList<>();
        public Activity activity;
        public final List<String> shown = new ArrayList<>();

        public Step step(String name) {
            for (Step s : steps) {
                if (s.name.equals(name)) {
                    return s;
                }
            }
            return null;
        }
    }

    /**
     * Index in ShadowLog's list of the first entry no step has claimed yet.
     */
    private static int logsSeen;

    public static Launch launch() {
        Launch launch = new Launch();
        logsSeen = ShadowLog.getLogs().size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Taken before create, so later steps have an activity to use even when create throws.
        launch.activity = controller.get();
        run(launch, "create", controller::create);
        run(launch, "start", controller::start);
        run(launch, "postCreate", () -> controller.postCreate(null));
        run(launch, "resume", controller::resume);
        run(launch, "visible", controller::visible);
        run(launch, "windowFocus", () -> controller.windowFocusChanged(true));
        run(launch, "backKey", () -> launch.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        run(launch, "activityResult", () -> shadowOf(launch.activity).callOnActivityResult(1, Activity.RESULT_OK, new Intent()));
        // Taken while the activity is still resumed, after the back key and the activity result.
        show(launch);
        run(launch, "pause", controller::pause);
        run(launch, "stop", controller::stop);
        run(launch, "destroy", controller::destroy);
        return launch;
    }

    private static void run(Launch launch, String name, Runnable action) {
        Step step = new Step(name);
        launch.steps.add(step);
        try {
            action.run();
            // Runs what the step posted, such as the stubs' main-looper callbacks, so their errors
            // and logs count for this step; after a throw this is skipped and that work waits for
            // a later step's idle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } catch (Throwable t) {
            // Catching Throwable, errors included, records the failure and lets later steps run.
            step.stop = t;
            step.stopAt = appFrame(t);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logsSeen; i < logs.size(); i++) {
            ShadowLog.LogItem item = logs.get(i);
            // item.type indexes the string, capped at 7; with the android.util.Log priorities,
            // WARN (5) gives W, so a line reads like W/tag: message.
            step.logs.add("??VDIWEA".charAt(Math.min(item.type, 7)) + "/" + item.tag + ": " + item.msg + (item.throwable == null ? "" : " (" + item.throwable + ")"));
        }
        // Moves past the filed lines so the next step gets only newer ones.
        logsSeen = logs.size();
    }

    /** The first frame of the app's own code in the exception's chain. */
    static String appFrame(Throwable t) {
        // Walks the cause chain outermost first, each trace from its top frame down, so an app
        // frame in the outer throwable wins over one in its cause.
        for (Throwable c = t; c != null; c = c.getCause()) {
            for (StackTraceElement e : c.getStackTrace()) {
                String cls = e.getClassName();
                if (cls.startsWith("velviTra.") || cls.startsWith("nortaLin.") || cls.startsWith("app.")) {
                    return e.getClassName() + "." + e.getMethodName() + " (" + e.getFileName() + ":" + e.getLineNumber() + ")";
                }
            }
        }
        return "outside the app's code";
    }

    private static void show(Launch launch) {
        // Only the latest toast and the latest dialog are recorded.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            launch.shown.add("toast: " + toast);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            launch.shown.add("dialog: " + dialog.getClass().getName() + (dialog.isShowing() ? " (showing)" : ""));
        }
        if (launch.activity.getWindow() != null) {
            describe(launch.activity.getWindow().getDecorView(), "", launch.shown);
        }
    }

    /**
     * Depth-first, parent before children, two more spaces per level; id 255 prints as #ff, a
     * TextView adds its quoted text, GONE adds (gone) and any other non-visible state adds
     * (invisible).
     */
    private static void describe(View view, String indent, List<String> out) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() == View.NO_ID ? "" : " #" + Integer.toHexString(view.getId());
        out.add(indent + view.getClass().getName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    @Test
    public void start() {
        // Asserts nothing: stopped steps are only printed, so the test fails only if launch throws
        // outside run.
        Launch launch = launch();
        for (Step step : launch.steps) {
            System.out.println("== " + step.name);
            for (String line : step.logs) {
                System.out.println("   " + line);
            }
            if (step.stop != null) {
                System.out.println("   STOPPED: " + step.stop + " at " + step.stopAt);
            }
        }
        System.out.println("== what the app showed after the back key and the activity result");
        for (String line : launch.shown) {
            System.out.println("   " + line);
        }
    }
}
