package app.codec;

/**
 * The decoder of the app's hidden strings. The strings it stood for are hidden from readers of this
 * source: every method returns an empty string and decodes nothing.
 */
public final class StringDecryptor {
    private StringDecryptor() {}

    public static String decodeSeedFirst(byte seed, byte[] data, byte[] key) { return ""; }
    public static String decodeSeedFirst(byte[] data, byte[] key, byte seed) { return ""; }
    public static String decodeValue(byte[] data, byte[] key, byte seed) { return ""; }
    public static String decodeValue(byte seed, byte[] data, byte[] key) { return ""; }
    public static String decodeValueWithSeed(byte[] data, byte seed, byte[] key) { return ""; }
    public static String decode(byte[] data, byte seed, byte[] key) { return ""; }
    public static String decodeKeyFirst(byte seed, byte[] data, byte[] key) { return ""; }
    public static String decodeKeyMiddle(byte[] data, byte seed, byte[] key) { return ""; }
    public static String decodeSeedLast(byte[] data, byte[] key, byte seed) { return ""; }
    public static String decodeSeedMiddle(byte[] data, byte seed, byte[] key) { return ""; }
    public static String decrypt(byte seed, byte[] data, byte[] key) { return ""; }
    public static String decrypt(byte[] data, byte[] key, byte seed) { return ""; }
    public static String decrypt(byte[] data, byte seed, byte[] key) { return ""; }
    public static String decryptKeyFirst(byte seed, byte[] data, byte[] key) { return ""; }
    public static String decryptKeyLast(byte[] data, byte[] key, byte seed) { return ""; }
    public static String decryptKeyMiddle(byte[] data, byte seed, byte[] key) { return ""; }
    public static String decryptSeedFirst(byte seed, byte[] data, byte[] key) { return ""; }
    public static String decryptSeedLast(byte[] data, byte[] key, byte seed) { return ""; }
    public static String decryptSeedMiddle(byte[] data, byte seed, byte[] key) { return ""; }
    public static String unmask(byte[] data, byte[] key, byte seed) { return ""; }
    public static String unscramble(byte seed, byte[] data, byte[] key) { return ""; }
}
