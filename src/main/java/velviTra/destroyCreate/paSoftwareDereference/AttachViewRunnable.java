package velviTra.destroyCreate.paSoftwareDereference;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runnable that adds the view to the parent if the view has no parent yet.
 */
class AttachViewRunnable implements Runnable {

    final ViewGroup parent;
    final View view;

    AttachViewRunnable(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        if (parent != null && view != null && view.getParent() == null) {
            parent.addView(view);
        }
    }
}
