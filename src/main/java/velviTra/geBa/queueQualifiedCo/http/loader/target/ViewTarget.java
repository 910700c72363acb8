/*
 * Contract for a UI target whose view may disappear, covering visibility, progress, a presence
 * check and an identity hash.
 */
package velviTra.geBa.queueQualifiedCo.http.loader.target;

import android.view.View;

public interface ViewTarget {
    void applyVisibility(int visibility);

    View getView();

    boolean isViewGone();

    boolean setProgress(int progress);

    int viewHash();
}
