package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

class guardCallback {
    // Hook of the engine; the engine library is not here.
    static void init(Activity activity) {
    }
}
