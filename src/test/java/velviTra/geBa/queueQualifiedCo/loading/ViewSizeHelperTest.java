/*
 * Checks that ViewSizeHelper.setHeight changes the laid-out height of a view inside an attached
 * layout to the value asked for. The change shows once the main looper has run the layout pass
 * that follows.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewSizeHelperTest {

    @Test
    public void setHeightResizesTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(10, 10));
        activity.setContentView(root);
        // The first idle finishes the initial layout, so the view starts at 10 by 10 before the
        // helper touches it.
        shadowOf(Looper.getMainLooper()).idle();
        ViewSizeHelper helper = new ViewSizeHelper();
        helper.setView(view);

        helper.setHeight(40);
        // A second idle is needed because the new height only appears in getHeight after another
        // layout pass.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(40, view.getHeight());
    }
}
