package velviTra.destroyCreate.paSoftwareDereference.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A frame that notes the last touch on it, in its parent's coordinates, and hands the touch on. */
public class TouchGuardLayout extends FrameLayout {
    private float touchX, touchY;

    public TouchGuardLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchX = getX() + ev.getX();
        touchY = getY() + ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    public float getTouchX() { return touchX; }

    public float getTouchY() { return touchY; }
}
