package velviTra.destroyCreate.device.info;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Stream and folder helpers; each accepts null where its callers may pass it. */
public final class FileHelper {
    private FileHelper() {}

    /** All the bytes of the stream, or null for a null stream or a failed read. */
    public static byte[] readBytes(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Logger.logError("FileHelper", e.getMessage());
            return null;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** The folder at the path, made when it is missing. */
    public static File getDirectory(String path) {
        File dir = new File(path);
        dir.mkdirs();
        return dir;
    }
}
