/*
 * Checks that once LifecycleDelegate.onCreate has run for an activity, code 10 posted on the
 * shared MessageBus shows a popup window. Code 11 then hides that same popup.
 */
package velviTra.geBa.queueQualifiedCo.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velviTra.geBa.queueQualifiedCo.containerRva.MessageBus;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDelegateTest {

    @Test
    public void busCodesTenAndElevenShowAndHideTheLoadingPopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LifecycleDelegate.onCreate(activity, null);

        MessageBus.getInstance().post(10, null);
        // The main looper is idled after each post so that work queued there runs before the popup
        // is looked up or checked.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        MessageBus.getInstance().post(11, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The popup found after code 10 is checked again here, so code 11 must hide that window
        // rather than open another one.
        assertFalse(popup.isShowing());
    }
}
