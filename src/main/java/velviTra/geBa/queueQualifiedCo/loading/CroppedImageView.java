/*
 * A view that shows a view-sized window of a larger bitmap. setSourceBitmap stores the source and
 * shows a full copy of it. cropAt then replaces the shown bitmap with the region moved by the
 * given deltas, but only when that region fits inside the source and the view has been laid out.
 * onDraw paints whichever bitmap is current at the top-left corner.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import velviTra.destroyCreate.device.info.Logger;

public class CroppedImageView extends View {

    /**
     * Full image that every crop is cut from; cropAt does nothing while it is null.
     */
    private Bitmap sourceBitmap;
    /**
     * Bitmap actually drawn; it starts as a full-size copy of the source and is replaced by each
     * accepted crop.
     */
    private Bitmap croppedBitmap;
    private Paint paint = new Paint();
    private int offsetY = 0;
    private int offsetX = 0;

    public CroppedImageView(Context context) {
        this(context, null);
    }

    public CroppedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CroppedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        croppedBitmap = Bitmap.createBitmap(bitmap);
        invalidate();
    }

    /**
     * dx is a double and is truncated by the int cast when cutting; the bounds test uses the
     * untruncated sum.
     */
    public void cropAt(float dy, double dx) {
        if(getHeight() <= 0 || getWidth() <= 0) {return;} // If this view isn't laid out yet there's no point quite yet
        if(null == sourceBitmap) {return;}
        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -66),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + offsetY + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + dy + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + sourceBitmap.getHeight() + StringDecryptor.decodeSeedFirst((byte) -66, new byte[]{}, new byte[]{}) + getHeight());
        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -66),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + offsetX + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + dx + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + sourceBitmap.getWidth() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + getWidth());

        // Offsets that would move off the boundary of the sourceBitmap keep the current croppedBitmap
        if(offsetY+dy >= 0 && offsetY+dy <= sourceBitmap.getHeight() - getHeight() && offsetX+dx >= 0 && offsetX+dx <= sourceBitmap.getWidth() - getWidth()) {
            croppedBitmap = Bitmap.createBitmap(sourceBitmap, (int)dx+offsetX, (int)dy+offsetY, getWidth(), getHeight());
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn unscaled at the origin, so the crop size equal to the view size fills it exactly.
        if(null != croppedBitmap) {canvas.drawBitmap(croppedBitmap, 0, 0, paint);}
    }

}
