// Robolectric stand-in for the native game engine library (not part of this project), test-only.
// The other native methods run as Robolectric's instrumented defaults; this gives the one whose caller
// needs a value: the GL config (red, green, blue, alpha, depth, stencil bits) that createGlView reads.
package nortaLin.associativePersistenceHeap.covFeatProgress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(className = "nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem", isInAndroidSdk = false)
public class ShadowHostEngine extends ShadowActivity {
    @Implementation
    protected static int[] hypConFlash() {
        return new int[]{5, 6, 5, 0, 16, 8};
    }
}
