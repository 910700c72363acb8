/*
 * Exposes six string keys that StringDecryptor computes with seed 158 once, when the class is
 * first loaded.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import app.codec.StringDecryptor;

public class StringConstants {
    /**
     * These values are built during static initialization. A failure inside StringDecryptor
     * therefore surfaces as an initialization error on the first access to any constant in this
     * class.
     */
    public static final String KEY_ONE = StringDecryptor.decodeSeedFirst((byte) 158, new byte[]{}, new byte[]{});

    public static final String KEY_TWO = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 158);

    public static final String KEY_THREE = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 158);

    public static final String KEY_FOUR = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 158);

    public static final String KEY_FIVE = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 158, new byte[]{});

    public static final String KEY_SIX = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 158, new byte[]{});

}
