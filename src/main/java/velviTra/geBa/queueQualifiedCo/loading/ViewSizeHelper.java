/*
 * Holds one view and sets its layout width or height in pixels, requesting layout after each
 * change. setView must be called before setHeight; setWidth does nothing while no view is set.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.view.View;
import android.view.ViewGroup;

public class ViewSizeHelper {
    private View view;

    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.height = height;
        this.view.requestLayout();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setWidth(int width) {
        if (this.view != null) {
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            layoutParams.width = width;
            this.view.requestLayout();
        }

    }
}
