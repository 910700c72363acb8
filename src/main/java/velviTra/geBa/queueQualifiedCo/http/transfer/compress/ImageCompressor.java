/*
 * Shrinks and reorients an image file into a new JPEG in a fixed directory, returning its absolute
 * path or null. compressToFile decodes the bounds, derives a sample size from maxWidth and
 * maxHeight, decodes the scaled bitmap, applies the flip and rotation from readExifOrientation,
 * and writes it with saveBitmap; errors are logged, not thrown.
 */
package velviTra.geBa.queueQualifiedCo.http.transfer.compress;

import app.codec.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import velviTra.destroyCreate.device.info.Logger;

public class ImageCompressor extends Compressor {
    private static final String TAG = StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)48);
    private int maxWidth;
    private int maxHeight;
    private File directory;

    public ImageCompressor(File directory, int maxWidth, int maxHeight) {
        this.directory = directory;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Returns the larger of a pixel-budget factor and a side-length factor, with -1 disabling a
     * limit. For 4000x3000 with minSideLength 720 and maxNumOfPixels 921600, initialSize is
     * ceil(sqrt(12000000/921600)) = 4 and roundedSize is min(5, 4) = 4, so 4 comes back; an image
     * smaller than minSideLength gives roundedSize 0, and initialSize wins.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize;
        int roundedSize;
        double w = options.outWidth;
        double h = options.outHeight;
        initialSize = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        roundedSize = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        if (roundedSize < initialSize) {
            return initialSize;
        }

        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        } else if (minSideLength == -1) {
            return initialSize;
        } else {
            return roundedSize;
        }
    }

    /**
     * Raises the factor to a power of two when it is at most 8, so 5 becomes 8, and above 8 to the
     * next multiple of 8, so 13 becomes 16.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int inSampleSize = calculateInSampleSize(options, minSideLength, maxNumOfPixels);
        if (inSampleSize <= 8) {
            int roundedSize = 1;
            while (roundedSize < inSampleSize) {
                roundedSize <<= 1;
            }
            inSampleSize = roundedSize;
        } else {
            inSampleSize = (inSampleSize + 7) / 8 * 8;
        }
        return inSampleSize;
    }

    /**
     * Orientations outside the switch, and an unreadable file, yield rotation 0 and no flip; the
     * attribute name comes from StringDecryptor, with ORIENTATION_NORMAL as the default when the
     * attribute is missing.
     */
    private static ExifInfo readExifOrientation(String imageUri) {
        int rotation = 0;
        boolean flip = false;
        try {
            ExifInterface exif = new ExifInterface(imageUri);
            String orientationStr = StringDecryptor.decodeSeedFirst((byte)48,new byte[]{},new byte[]{});
            int orientation = exif.getAttributeInt(orientationStr, ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations set the flip flag and fall through to their rotation.
            switch (orientation) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flip = true;
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            Logger.error(TAG, e.getMessage());
        }
        return new ExifInfo(rotation, flip);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and returns what Bitmap.compress reports; an
     * IOException gives false, and close is attempted on any stream that was opened.
     */
    private static boolean saveBitmap(Bitmap bitmap, File file) {
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            Logger.error(TAG, e.getMessage());
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                Logger.error(TAG, e.getMessage());
            }
        }
        return false;
    }

    /**
     * Joins the time in milliseconds, a decoded string and a random number from 0 to 999; being
     * protected, it can be overridden by subclasses.
     */
    protected String generateFileName() {
        return System.currentTimeMillis() + StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)48) + new Random().nextInt(1000);
    }

    public String compressToFile(String imagePath) {
        try {
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File outputFile = new File(directory, generateFileName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This bounds-only pass fills outWidth and outHeight without allocating pixels, so the
            // sample size is known before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int sampleSize = calculateSampleSize(options, Math.min(maxWidth, maxHeight), maxWidth * maxHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);
            ExifInfo exif = readExifOrientation(imagePath);
            if (exif.rotation != 0 || exif.flipHorizontal) {
                Matrix matrix = new Matrix();
                if (exif.flipHorizontal) {
                    // The mirror is posted first, so it applies before the rotation.
                    matrix.postScale(-1, 1);
                }
                if (exif.rotation != 0) {
                    matrix.postRotate(exif.rotation);
                }
                try {
                    // createBitmap may return the same object, so the source is recycled only when
                    // a new bitmap came back; on OutOfMemoryError the unrotated bitmap is saved
                    // instead.
                    Bitmap result = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    if (bmp != result) {
                        bmp.recycle();
                    }
                    bmp = result;
                } catch (OutOfMemoryError e) {
                    Logger.error(TAG, e.getMessage());
                }
            }
            boolean saved = saveBitmap(bmp, outputFile);
            // The bitmap is recycled whether or not saving worked; a failed decode that leaves bmp
            // null ends in the outer catch with a null result.
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
            return saved ? outputFile.getAbsolutePath() : null;
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            return null;
        }
    }

    @Override
    public String compress(String imagePath) {
        return compressToFile(imagePath);
    }
}
