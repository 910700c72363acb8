/*
 * Exercises the singleton AppStackManager and AppMessageUtil with real Robolectric activities. The
 * first test pushes two activities and checks that the later one is on top and that showShortToast
 * produces its text. It then checks that finishAllActivity finishes both and empties the stack.
 * The second test shows the exit dialog and clicks its negative button, expecting the dialog to
 * close while the activity keeps running.
 */
package velviTra.destroyCreate.activitystack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStackManagerTest {
    @Test
    public void stackServesTheTopActivityToToastsAndFinishesAll() {
        AppStackManager stack = AppStackManager.getInstance();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        stack.addActivity(first);
        stack.addActivity(top);

        // The activity added last is the top one.
        assertSame(top, stack.getTopActivity());
        AppMessageUtil.showShortToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        stack.finishAllActivity();
        assertTrue(first.isFinishing());
        assertTrue(top.isFinishing());
        // A count of 0 shows that finishing also removes every entry from the stack.
        assertEquals(0, stack.getActivityCount());
    }

    @Test
    public void exitDialogCancelKeepsTheApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppMessageUtil.getInstance().showExitDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs any messages the click posted, such as the dismiss, before the dialog's
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
