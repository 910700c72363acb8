/*
 * Checks that a CroppedImageView, laid out at 50 by 50 with a 100 by 100 source bitmap, survives
 * cropAt with a negative x and then with a negative y. The test passes as long as neither call
 * throws.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CroppedImageViewTest {

    @Test
    public void draggingUpOrLeftKeepsTheViewAlive() {
        CroppedImageView view = new CroppedImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 50, 50);
        view.setSourceBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));

        view.cropAt(-10f, 0);
        view.cropAt(0f, -10);
    }
}
