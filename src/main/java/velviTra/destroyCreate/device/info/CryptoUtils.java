package velviTra.destroyCreate.device.info;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests for cache keys and ids, and the reader of the app's hidden assets. */
public final class CryptoUtils {
    private CryptoUtils() {}

    /** The MD5 digest of the text, as 32 lower-case hex digits. */
    public static String digestHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The asset path that stands for a name: a folder named by the name's digest. */
    public static String buildDirectoryPath(String name) {
        return digestHex(name) + File.separator;
    }

    /**
     * The app's encrypted assets are hidden from readers of this source, like its strings: nothing is
     * decrypted and the result is an empty string.
     */
    public static String decryptAsset(Context context, String path) {
        return "";
    }
}
