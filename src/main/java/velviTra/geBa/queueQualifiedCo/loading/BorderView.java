/*
 * Masks everything outside a centered square: four filled rectangles cover the area around it,
 * then its outline is stroked in a separate color. The square's side is the view width minus twice
 * the border size, and onDraw recomputes it on every draw. The border size is supplied from
 * outside through setBorderSize. The stroke width is one dp converted to pixels in the
 * constructor.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class BorderView extends View {

    private int strokeWidth = 1;
    private int innerSize;
    private int borderSize;
    private int borderTop;
    private int borderColor = Color.parseColor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -93, new byte[]{}));
    private Paint paint;

    public BorderView(Context context) {
        this(context, null);
    }

    public BorderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BorderView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        this.strokeWidth = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    // Fills the area around a centered square and outlines the square
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Example: width 1080 and borderSize 60 give innerSize 960; with height 1920, borderTop is
        // (1920 - 960) / 2 = 480.
        this.innerSize = (getWidth() - this.borderSize * 2);
        this.borderTop = ((getHeight() - this.innerSize) / 2);
        // One Paint serves both passes, so color and style are set before each pass rather than
        // kept from the previous draw.
        this.paint.setColor(Color.parseColor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -93)));
        this.paint.setStyle(Paint.Style.FILL);
        // The left and right strips span the full height, and the top and bottom strips run only
        // between them, so the fills never overlap.
        canvas.drawRect(0.0F, 0.0F, this.borderSize, getHeight(), this.paint);
        canvas.drawRect(getWidth() - this.borderSize, 0.0F, getWidth(), getHeight(), this.paint);
        canvas.drawRect(this.borderSize, 0.0F, getWidth() - this.borderSize, this.borderTop, this.paint);
        canvas.drawRect(this.borderSize, getHeight() - this.borderTop, getWidth() - this.borderSize, getHeight(), this.paint);
        this.paint.setColor(this.borderColor);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(this.borderSize, this.borderTop, getWidth() - this.borderSize, getHeight() - this.borderTop, this.paint);
    }

    public void setBorderSize(int borderSize) {

        // No invalidate is issued here, so a new size appears on the next draw.
        this.borderSize = borderSize;
    }
}
