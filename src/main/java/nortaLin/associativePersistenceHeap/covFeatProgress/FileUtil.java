/*
 * Static file helpers: createDirectory creates a path together with any missing parent
 * directories, and readFile loads a whole file into a String. readFile returns null when the file
 * does not exist or when any step throws.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import codec.StringDecoder;

import java.io.File;
import java.io.FileInputStream;

import velviTra.destroyCreate.device.info.Logger;

public class FileUtil {
    private static String logTag = StringDecoder.decodeValueWithSeed(new byte[0], (byte) 4, new byte[0]);

    public static void createDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static String readFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] data;
            try {
                data = new byte[fis.available()];
                fis.read(data);
            } finally {
                fis.close();
            }
            // The bytes are decoded with a charset name obtained from StringDecoder; an
            // unsupported name would throw and be caught below, which returns null.
            return new String(data, StringDecoder.decodeSeedFirst((byte) 4, new byte[0], new byte[0]));
        } catch (Exception ex) {
            Logger.logError(logTag, ex.getMessage());
            return null;
        }
    }
}
