/*
 * Static helpers that return new bitmaps: scale stretches to the exact size, rotate turns the
 * whole bitmap by the given degrees; both filter.
 */
package velviTra.destroyCreate.logging.imageloader.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapTransform {
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap rotate(int degrees, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The rotated result is sized to the bounds of the turned image, so 90 degrees swaps width
        // and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
