/*
 * Covers the landscape lock and screen-size bookkeeping of OrientationController, and how
 * OrientationHandler reacts to repeated messages. With an activity registered on cursorTargetCover
 * and the lock applied, the activity is pinned to landscape and reported sizes come back swapped.
 * With no activity registered, sizes are kept as given. Repeated code 888 messages change the
 * orientation only after a pause between them.
 */
package velviTra.orientation.queueQualifiedCo.passMeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class OrientationControllerTest {
    @Test
    public void engineLockPinsLandscapeAndScreenSizeFollowsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cursorTargetCover.setActivity(activity);
        OrientationController.setActive(false);
        // setActive(false) comes first so that the lock can be applied; the looper idle then lets
        // the requested orientation reach the activity.
        OrientationController.applyOrientationLock(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(OrientationController.isManifestOrientationFixed());
        // Given 800 by 1200 while landscape is locked, the width reads 1200 and the height 800.
        OrientationController.updateScreenSize(800, 1200);
        assertEquals(1200, OrientationController.getScreenWidth());
        assertEquals(800, OrientationController.getScreenHeight());
    }

    @Test
    public void tiltFlipsToReverseLandscapeOnlyAfterTheDebounce() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrientationHandler handler = new OrientationHandler(activity);
        // Two messages with code 888 and arg1 90, sent back to back, leave the orientation
        // unspecified. The same message after a 520 ms sleep switches it to reverse landscape.
        handler.handleMessage(Message.obtain(handler, 888, 90, 0));
        handler.handleMessage(Message.obtain(handler, 888, 90, 0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        Thread.sleep(520);
        handler.handleMessage(Message.obtain(handler, 888, 90, 0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void screenSizeIsKeptWhileNoActivityIsRegistered() {
        // With no activity registered the values pass through as given, unlike the swap in the
        // first test.
        cursorTargetCover.setActivity(null);
        OrientationController.updateScreenSize(800, 1200);
        assertEquals(800, OrientationController.getScreenWidth());
        assertEquals(1200, OrientationController.getScreenHeight());
    }
}
