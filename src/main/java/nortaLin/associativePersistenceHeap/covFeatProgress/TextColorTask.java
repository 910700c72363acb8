/*
 * Runnable that looks up a TextView by id in iteBest.textViews and sets its text colour from the
 * stored alpha, red, green and blue components.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.graphics.Color;
import android.widget.TextView;

class TextColorTask implements Runnable {
    final int viewId;
    final int alpha;
    final int red;
    final int green;
    final int blue;

    TextColorTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        TextView item = iteBest.textViews.get(this.viewId);
        // An id with no registered view is ignored without error; Color.argb expects each
        // component in the range 0 to 255.
        if (item != null) {
            item.setTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
        }
    }
}
