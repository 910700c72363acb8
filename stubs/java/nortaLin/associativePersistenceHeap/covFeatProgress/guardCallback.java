// Stand-in for the native game engine library's start hook (the engine is not part of this project): does nothing.
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

class guardCallback {
    static void init(Activity activity) {
    }
}
