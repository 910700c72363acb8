// Stand-in for the native game engine library's edit-box helper (the engine is not part of this project):
// it holds the engine's edit boxes by id, the layout they sit in and the host; an ended edit gives the focus back
// to the game view, and the engine's attribute and index calls do nothing.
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
