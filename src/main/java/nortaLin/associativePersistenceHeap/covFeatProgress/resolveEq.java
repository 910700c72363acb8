package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

public class resolveEq {
    resolveEq(Activity activity, DeferredLayoutView rootView) {
    }

    // Hook of the engine; the engine library is not here.
    static void forConstantHas(int best, int all) {
    }
}
