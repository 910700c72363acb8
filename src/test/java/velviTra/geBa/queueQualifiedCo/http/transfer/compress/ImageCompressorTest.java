/*
 * Checks ImageCompressor under Robolectric. It must shrink a JPEG into a size bound and keep the
 * aspect ratio, and it must return null when it cannot write its output. A third test pins the
 * sample size returned by calculateSampleSize for one large source.
 */
package velviTra.geBa.queueQualifiedCo.http.transfer.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {

    @Test
    public void compressSavesADownSampledJpeg() throws Exception {
        File dir = File.createTempFile("compress", "");
        // The temp file is deleted at once so that only its unique name is reused: dir names a
        // path with nothing on it, and the source JPEG is written beside it.
        dir.delete();
        File source = new File(dir.getParentFile(), dir.getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // A 400 by 200 source bounded by 100 by 100 must come back as 100 by 50, so the 2:1 ratio
        // survives the shrink.
        String path = new ImageCompressor(dir, 100, 100).compress(source.getPath());

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds of the output are decoded, which fills outWidth and outHeight without
        // loading the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        assertEquals(100, options.outWidth);
        assertEquals(50, options.outHeight);
    }

    @Test
    public void compressReturnsNoPathWhenTheFileCannotBeWritten() throws Exception {
        File notADir = File.createTempFile("compress", "");
        File source = File.createTempFile("source", ".jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // notADir is an ordinary file, so no directory can exist under it, and compress reports
        // the failure with null instead of a path.
        assertNull(new ImageCompressor(new File(notADir, "out"), 100, 100).compress(source.getPath()));
    }

    @Test
    public void largeSampleSizesRoundUpToAMultipleOfEight() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 1000;
        options.outHeight = 1000;
        // For a 1000 by 1000 source, with 400 and 10000 as the other arguments, the expected
        // sample size is 16.
        assertEquals(16, ImageCompressor.calculateSampleSize(options, 400, 100 * 100));
    }
}
