/*
 * Tests the PopupController singleton. showPopup opens a PopupWindow on the given activity, and a
 * click on the view with the contentView id closes it and clears the popupWindow field. A popup
 * shown after the first activity is destroyed must attach its overlay to the second activity's
 * window.
 */
package velviTra.destroyCreate.smartHierarchy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class PopupControllerTest {
    @Test
    public void popupShowsAndItsButtonClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The controller is a singleton, so its popup and overlay fields are shared by both tests.
        PopupController controller = PopupController.getInstance();

        controller.showPopup(activity);
        PopupWindow popup = controller.popupWindow;
        assertTrue(popup.isShowing());

        popup.getContentView().findViewById(ResourceIds.ViewIds.contentView).performClick();
        assertFalse(popup.isShowing());
        assertNull(controller.popupWindow);
    }

    @Test
    public void popupShownFromASecondActivityAnchorsToThatActivity() {
        PopupController controller = PopupController.getInstance();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        controller.showPopup(first.get());
        controller.popupWindow.getContentView().findViewById(ResourceIds.ViewIds.contentView).performClick();
        // The first activity is closed and destroyed before the second show. The check that
        // follows then passes only if the overlay belongs to the second activity's decor view, not
        // the destroyed one.
        first.pause().stop().destroy();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        controller.showPopup(second);
        assertSame(second.getWindow().getDecorView(), controller.overlayLayout.getRootView());
    }
}
