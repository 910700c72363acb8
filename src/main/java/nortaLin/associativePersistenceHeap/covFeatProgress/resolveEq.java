package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

public class resolveEq {
    final Activity activity;
    final DeferredLayoutView rootView;

    resolveEq(Activity activity, DeferredLayoutView rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    // Hook of the engine; the engine library is not here.
    static void forConstantHas(int best, int all) {
    }
}
