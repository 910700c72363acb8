/*
 * Stacks a ZoomImageView under a BorderView, both filling the layout, so the mask frames a square
 * of the image. One border width in pixels is given both to the image margin and to the border
 * size, which keeps the visible square matched to the image's crop bounds. setImagePath reads the
 * file's EXIF orientation, decodes the file, rotates the bitmap upright and hands it to the image
 * view. getBitmap returns the image view's cropped result. Failures are logged and leave the
 * current image in place.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

import velviTra.destroyCreate.device.info.Logger;

public class ExifRotateLayout extends RelativeLayout {
    private BorderView borderView;
    private int borderWidth = 20;
    private ZoomImageView imageView;
    private String logTag = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 114, new byte[]{});

    public ExifRotateLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);


        this.imageView = new ZoomImageView(context);

        this.borderView = new BorderView(context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // The image view is added first so the border view draws on top of it.
        addView(this.imageView, layoutParams);

        addView(this.borderView, layoutParams);


        // Border width is given in dp and converted to pixels
        this.borderWidth = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.borderWidth, getResources().getDisplayMetrics()));
        this.imageView.setMargin(this.borderWidth);
        this.borderView.setBorderSize(this.borderWidth);
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {

        if (bitmap == null) {

            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A bitmap rotated this way takes the rotated bounds, so 4000x3000 turned 90 degrees
        // becomes 3000x4000; the filter flag smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);


    }

    // Maps the EXIF orientation value to a rotation in degrees
    private static int readExifRotation(String imagePath) {

        // A null or empty path yields no rotation without opening ExifInterface.
        if (TextUtils.isEmpty(imagePath)) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(imagePath).getAttributeInt(StringDecryptor.decodeSeedFirst((byte) 114,
                    new byte[]{},
                    new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotation values map to degrees; mirrored, undefined or
            // unreadable orientations all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
        }
        return 0;

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Unlike the constructor, this takes pixels directly with no dp conversion.
     */
    public void setBorderWidth(int width) {

        this.borderWidth = width;
        this.imageView.setMargin(width);
        this.borderView.setBorderSize(width);
    }

    public void setImagePath(String imgPath, boolean b) {


        Bitmap rotated = null;
        try {
            Logger.logInfo(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 114,
                    new byte[]{}),
                    StringDecryptor.decodeValueWithSeed(new byte[]{},
                    (byte) 114, new byte[]{}) + imgPath);
            int rotation = readExifRotation(imgPath);


            Logger.logInfo(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 114,
                    new byte[]{}),
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 114,
                    new byte[]{}) + rotation);

            // The file is decoded through its descriptor, and the stream is closed after decoding.
            FileInputStream localFileInputStream = new FileInputStream(imgPath);
            Logger.logInfo(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 114,
                    new byte[]{}),
                    StringDecryptor.decodeValue(new byte[]{},
                    new byte[]{}, (byte) 114));
            Bitmap decoded = BitmapFactory.decodeFileDescriptor(localFileInputStream.getFD());
            localFileInputStream.close();
            if (decoded != null) {

                // Both branches go through rotateBitmap, so a fresh bitmap is created even when
                // the rotation is 0.
                if (rotation != 0) {
                    rotated = rotateBitmap(decoded, rotation);
                } else {
                    rotated = rotateBitmap(decoded, 0);
                }
            }
        } catch (Exception e) {
            // After a decode error, rotated stays null and the image view keeps its previous
            // bitmap; the method returns early only if logging the error fails as well.
            try {
                Logger.logInfo(this.logTag, e.getMessage());
            } catch (Exception logError) {
                Logger.logInfo(this.logTag, logError.getMessage());
                return;
            }
        }
        try {
            // Null here means the file could not be opened or decoded, or an earlier step threw.
            if (rotated != null) {
                this.imageView.setImageBitmap(rotated);
            }
        } catch (Exception e) {
            Logger.logInfo(this.logTag, e.getMessage());
        }
    }

    public Bitmap getBitmap() {

        // Cropping is done entirely by the image view.
        return this.imageView.getCroppedBitmap();
    }
}
