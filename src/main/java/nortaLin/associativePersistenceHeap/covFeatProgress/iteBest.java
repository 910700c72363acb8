package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.util.SparseArray;

public class iteBest {
    static final String TAG = iteBest.class.getSimpleName();
    static final SparseArray<StyledEditText> textViews = new SparseArray<>();
    static DeferredLayoutView layout;
    static associatedSem activity;

    iteBest(DeferredLayoutView rootView) {
        layout = rootView;
        activity = associatedSem.instance;
    }

    // Hooks of the engine's edit boxes; the engine library is not here.
    static void applyAttributes(int[] attribs) {
    }

    static void handleIndex(int index) {
    }

    static void finishEditing(int id) {
        StyledEditText editBox = textViews.get(id);
        if (editBox != null) {
            editBox.clearFocus();
            activity.getGlView().requestFocus();
        }
    }
}
