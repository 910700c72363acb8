/*
 * Runnable that sets the hint text color of the TextView found under viewId in iteBest.textViews,
 * built with Color.argb from the four components given at construction; if no view is found, it
 * does nothing.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.graphics.Color;
import android.widget.TextView;

class HintColorTask implements Runnable {

    final int viewId; final int alpha; final int red; final int green; final int blue;

    HintColorTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        TextView view = iteBest.textViews.get(viewId);
        if (view != null) {
            int color = Color.argb(alpha, red, green, blue);
            view.setHintTextColor(color);
        }
    }
}
