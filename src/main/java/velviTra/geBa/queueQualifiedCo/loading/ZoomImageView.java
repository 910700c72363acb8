/*
 * An ImageView that shows its drawable through suppMatrix so the user can pinch-zoom and drag it
 * inside a square crop frame, then cut that square out as a bitmap. The frame is inset by margin
 * on the left and right and centred vertically by offsetY, so its side is getWidth() - 2 * margin.
 * On the first global layout after attach, a starting scale is chosen from the drawable size and
 * the scale limits are set. Touches go first to the GestureDetector, then to the
 * ScaleGestureDetector, and then to the drag code. Each change posts to suppMatrix, is pulled back
 * by checkImageBounds and is applied with setImageMatrix. setMargin must be called before the
 * first layout, because offsetY is derived from margin only at that point.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import velviTra.destroyCreate.device.info.Logger;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Static, so every instance shares it, and each first layout overwrites it with twice the
     * starting scale.
     */
    static float midScale = 2.0f; // 双击显示的图片大小
    /**
     * Public and static, so the last instance to lay out sets the upper limit that every
     * instance's onScale uses.
     */
    public static float maxScale = 4.0f;
    float minScale = 1.0f;

    private static final String logTag = "";
    private int lastPointerCount;

    boolean zooming;

    private boolean isDragging;

    private int touchSlop;

    /**
     * Top and bottom inset that makes the frame square, for example a 1080x1920 view with margin
     * 40 gives (1920 - 1000) / 2 = 460.
     */
    private int offsetY;

    private int margin; // 裁剪

    /**
     * Mean position of all pointers at the last event, the origin for drag deltas.
     */
    private float lastFocusX, lastFocusY;

    private boolean firstLayout = true;
    private final float[] matrixValues = new float[9];

    /**
     * Kept so that onGlobalLayout can reach the window manager service.
     */
    private Context context;

    public ZoomImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        super.setScaleType(ScaleType.MATRIX);
        // The listener receives this view, so double taps can drive the same matrix.
        gestureDetector = new GestureDetector(context, new DoubleTapListener(
                this));
        scaleDetector = new ScaleGestureDetector(context, this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    // 图片的边界检查
    final void checkImageBounds() {
        RectF rect = getDisplayRect();
        int width = getWidth();
        int height = getHeight();

        Logger.d(
                logTag,
                StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 92, new byte[]{})
                        + rect.width() + StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + (width - margin * 2));

        // Lets an image that exactly matches the frame count as filling it, despite float
        // rounding.
        double tolerance = 0.01D;
        double imageSize, frameSize;
        float startEdge, endEdge;
        imageSize = rect.width() + tolerance;
        frameSize = width - margin *2;

        float deltaX = 0;
        if (imageSize >= frameSize) {
            startEdge = rect.left;
            if (startEdge > margin)
                deltaX = -startEdge + margin;
            endEdge = rect.right;
            if (endEdge < width - margin)
                deltaX = width - margin - endEdge;
        }

        float deltaY = 0;
        imageSize = rect.height() + tolerance;
        frameSize = height - offsetY * 2;
        if (imageSize >= frameSize) {
            startEdge = rect.top;
            if (startEdge > offsetY)
                deltaY = -startEdge + offsetY;
            endEdge = rect.bottom;
            if (endEdge < height - offsetY)
                deltaY = height - offsetY - endEdge;
        }

        suppMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Maps the drawable's intrinsic bounds through suppMatrix into view coordinates, and returns
     * an empty rect when there is no drawable.
     */
    private RectF getDisplayRect() {
        Matrix matrix = suppMatrix;
        RectF r = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            r.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(r);
        }
        return r;
    }

    // 检查是否超过了点击的点
    private boolean exceedsTouchSlop(float deltaX, float deltaY) {
        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        return distance >= touchSlop;
    }

    /**
     * Reads the X scale entry, which equals the zoom only because this code posts nothing but
     * uniform scales and translations.
     */
    public final float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        // Registered on attach and removed on detach, so the observer does not keep the view after
        // it leaves the window.
        observer.addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        observer.removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs once. If no drawable is set yet, firstLayout stays true and a later layout retries.
        if (!firstLayout)
            return;
        float scale = 1f;

        Drawable d = getDrawable();
        if (d == null)
            return;

        offsetY = (getHeight() - (getWidth() - margin *2)) / 2;
        // 获取当前屏幕的实际尺寸
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context
                .getSystemService(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 92)))
                .getDefaultDisplay().getMetrics(dm);

        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 92) + dm.widthPixels);
        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + dm.heightPixels);

        int width, height;
        width = dm.widthPixels;
        height = dm.heightPixels;

        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 92, new byte[]{}) + width);
        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + height);

        width = d.getIntrinsicWidth();
        height = d.getIntrinsicHeight();

        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + width);
        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 92) + height);
        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 92)
                + (getWidth() - margin *2));
        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 92, new byte[]{}) + (getHeight() - offsetY *2));

        // Later branches override earlier ones. A drawable that is equal to the frame on an axis
        // matches no branch and keeps scale 1.
        if (width < dm.widthPixels - margin *2
                && height > dm.heightPixels - offsetY *2) {
            scale = (dm.widthPixels * 1.0f - margin *2) / width;
            Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + scale);
        }
        if (height < dm.heightPixels - offsetY *2
                && width > dm.widthPixels - margin *2) {
            scale = (dm.heightPixels * 1.0f - offsetY *2) / height;
            Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 92, new byte[]{}) + scale);
        }
        // Smaller on both axes: the larger ratio makes it cover the frame. For a 500x800 image
        // with a 1000 frame on a 1080x1920 screen, max(2, 1.25) gives scale 2, so the limits are
        // 2, 4 and 8.
        if (width < dm.widthPixels - margin *2
                && height < dm.heightPixels - offsetY *2) {
            scale = Math.max((dm.widthPixels * 1.0f - margin *2) / width,
                    (dm.heightPixels * 1.0f - offsetY *2) / height);
            Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 92, new byte[]{}) + scale);
        }
        // Larger on both axes: this fits the whole screen rather than the frame.
        if (width > dm.widthPixels - margin *2
                && height > dm.heightPixels - offsetY *2) {
            scale = Math.min(dm.widthPixels * 1.0f / width, dm.heightPixels
                    * 1.0f / height);
            Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 92) + scale);
        }
        Logger.d(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}),
                StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 92, new byte[]{}) + scale);

        minScale = scale;
        midScale = scale * 2;
        maxScale = scale * 4;

        // Centres the drawable on the screen using integer division, then scales about the screen
        // centre.
        suppMatrix.postTranslate((dm.widthPixels - width) / 2,
                (dm.heightPixels - height) / 2);

        suppMatrix.postScale(scale, scale, dm.widthPixels / 2,
                dm.heightPixels / 2);
        setImageMatrix(suppMatrix);
        firstLayout = false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float oldScale = getScale();

        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null)
            return true;
        // Acts only when zooming in below maxScale or out above minScale. Pinches at a limit are
        // ignored.
        if ((oldScale < maxScale && scaleFactor > 1.0f)
                || (oldScale > minScale && scaleFactor < 1.0f)) {

            if (scaleFactor * oldScale < minScale)
                scaleFactor = minScale / oldScale;

            // Clamps the factor so the result lands exactly on the limit, for example old 3.5 at
            // factor 1.5 would give 5.25, so the factor becomes 4 / 3.5, about 1.143.
            if (scaleFactor * oldScale > maxScale)
                scaleFactor = maxScale / oldScale;

            suppMatrix.postScale(scaleFactor, scaleFactor,
                    detector.getFocusX(), detector.getFocusY());
            checkImageBounds();
            setImageMatrix(suppMatrix);
        }
        // Returning true tells the detector that the step was consumed, so the next factor is
        // relative to this event.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    // 双击的时候检测缩放
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector = null;
    final Matrix suppMatrix = new Matrix();

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        // When the gesture detector consumes an event, scaling and dragging skip it.
        if (gestureDetector.onTouchEvent(ev))
            return true;
        scaleDetector.onTouchEvent(ev);

        int pointerCount = ev.getPointerCount();
        float x = 0, y = 0;
        // Averages every pointer into one focus point, so a two-finger drag moves the image as
        // well.
        for (int i = 0; i < pointerCount; i++) {
            x += ev.getX(i);
            y += ev.getY(i);
        }

        x /= pointerCount;
        y /= pointerCount;

        // A finger added or lifted moves the mean sharply, so the origin is reset and the slop has
        // to be passed again before the image moves.
        if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastFocusX = x;
            lastFocusY = y;
        }

        lastPointerCount = pointerCount;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = x - lastFocusX;
                float dy = y - lastFocusY;

                // Once the slop is passed, dragging stays on until the pointer count changes.
                if (!isDragging)
                    isDragging = exceedsTouchSlop(dx, dy);
                if (isDragging && getDrawable() != null) {
                    RectF rect = getDisplayRect();
                    // An axis where the image fits inside the frame is locked, so it cannot be
                    // dragged off-centre.
                    if (rect.width() <= getWidth() - margin *2)
                        dx = 0;

                    if (rect.height() <= getHeight() - offsetY *2)
                        dy = 0;

                    suppMatrix.postTranslate(dx, dy);
                    checkImageBounds();
                    setImageMatrix(suppMatrix);
                }

                lastFocusX = x;
                lastFocusY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Forces the next gesture's first event to reset the focus origin.
                lastPointerCount = 0;
                break;
        }
        // Consumes every event, so the view gets the whole gesture.
        return true;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * Draws the whole view into an ARGB_8888 bitmap and cuts out the square frame starting at
     * (margin, offsetY). The view must already be laid out, and getWidth() must exceed 2 * margin.
     */
    public Bitmap getCroppedBitmap() {
        Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        draw(canvas);
        return Bitmap.createBitmap(bmp, margin, offsetY, getWidth() - margin *2,
                getWidth() - margin *2);
    }
}
