// Stand-in for the native game engine library's view helper (the engine is not part of this project):
// created by the host at start-up; the engine's size call does nothing.
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

public class resolveEq {
    resolveEq(Activity activity, DeferredLayoutView rootView) {
    }

    static void forConstantHas(int best, int all) {
    }
}
