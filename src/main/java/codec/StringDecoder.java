package codec;

/**
 * The second decoder of the app's hidden strings. The strings it stood for are hidden from readers of
 * this source: every method returns an empty string and decodes nothing.
 */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decodeSeedFirst(byte seed, byte[] data, byte[] key) { return ""; }
    public static String decodeValue(byte[] data, byte[] key, byte seed) { return ""; }
    public static String decodeValueWithSeed(byte[] data, byte seed, byte[] key) { return ""; }
    public static String decodeSeedMiddle(byte[] data, byte seed, byte[] key) { return ""; }
}
