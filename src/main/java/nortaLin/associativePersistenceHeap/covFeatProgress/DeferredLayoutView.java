/*
 * FrameLayout that, while its pending flag is set, schedules a LayoutFollowUpTask for itself 41 ms
 * after every layout pass; callers switch this on and off through setLayoutPending.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DeferredLayoutView extends FrameLayout {

    /**
     * Starts false, so no follow-up task is posted until setLayoutPending(true) is called.
     */
    private boolean layoutPending = false;

    public DeferredLayoutView(Context context) {
        super(context);
    }

    public DeferredLayoutView(Context context, AttributeSet set) {
        super(context, set);
    }

    public void setLayoutPending(boolean pending) {
        this.layoutPending = pending;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Posts a follow-up task for this view shortly after each layout pass.
        if (layoutPending) {
            // Each layout pass posts its own task, so several quick layouts queue several
            // follow-ups.
            new Handler().postDelayed(new LayoutFollowUpTask(this), 41);
        }
    }
}
