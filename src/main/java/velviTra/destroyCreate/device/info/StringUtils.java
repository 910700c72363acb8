/*
 * Static helpers for checking, parsing and formatting strings. The parse methods turn any
 * exception into zero or false. Hex conversion works both ways between bytes and text, and
 * hashToCode reduces a digest to a short letter code.
 */
package velviTra.destroyCreate.device.info;

import app.codec.StringDecryptor;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具类，提供文本校验、解析以及格式化能力。
 */
public class StringUtils {
    /** 空字符串，用作日志标签。 */
    private static final String EMPTY = "";

    /** 预编译的正则。 */
    private static final Pattern PATTERN_A = Pattern.compile(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -36, new byte[]{}));
    /**
     * Both patterns are compiled once at class load. The matchesPattern methods reject blank input
     * and then require the whole string to match.
     */
    private static final Pattern PATTERN_B = Pattern.compile(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -36, new byte[]{}));

    /**
     * 判断字符串是否为 null、空串或只含空格、制表、回车、换行字符。
     */
    public static boolean isBlank(CharSequence str) {
        // Android 原生工具：自动处理 null、长度为 0 的情况。
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only these four characters count as blank, so a form feed or other whitespace makes
            // the method return false.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    public static boolean matchesPatternA(CharSequence str) {
        if (isBlank(str)) {
            return false;
        }
        return PATTERN_A.matcher(str).matches();
    }

    public static boolean matchesPatternB(CharSequence str) {
        if (isBlank(str)) {
            return false;
        }
        return PATTERN_B.matcher(str).matches();
    }

    /**
     * 将任意字节数组转换为大写的十六进制字符串。
     *
     * 实现要点：
     * - 预分配 StringBuilder 容量，避免多次扩容；
     * - 对 0~255 范围内的字节通过掩码保持无符号语义；
     * - 值小于 0x10 时先追加一个前缀串；
     * - 最后统一转为大写。
     */
    public static final String bytesToHex(byte[] hash) {
        StringBuilder hexCode = new StringBuilder(hash.length * 2); // 预留容量，减少重新分配
        for (byte b : hash) {
            int j = b & 0xFF; // 将有符号字节转为 0-255 范围的无符号值
            // For example, 0xAB is -85 as a byte and 171 after masking, which gives "ab" and then
            // "AB".
            if (j < 0x10) {
                // 十六进制只有 1 位时先追加前缀串
                hexCode.append(StringDecryptor.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
            }
            hexCode.append(Integer.toHexString(j));
        }
        // 结果归一化为大写，使用设备默认 Locale。
        return hexCode.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * 安全解析 Integer，故障时返回 0。
     */
    public static int parseIntOrZero(String integer) {
        // Null, malformed and out-of-range input all return 0, the same as the text "0".
        try {
            // 直接转换并返回。
            return Integer.parseInt(integer);
        } catch (Exception e) {
            // 任意异常直接返回兜底值。
            return 0;
        }
    }

    /**
     * 安全解析 Double，故障时返回 0。
     */
    public static double parseDoubleOrZero(String doubleStr) {
        try {
            return Double.parseDouble(doubleStr);
        } catch (Exception e) {
            // 同样采用兜底策略。
            return 0;
        }
    }

    /**
     * 安全解析 Long，故障时返回 0。
     */
    public static long parseLongOrZero(String longStr) {
        try {
            return Long.parseLong(longStr);
        } catch (Exception e) {
            // 解析失败统一返回 0L。
            return 0L;
        }
    }

    /**
     * 安全解析布尔值，失败时返回 false。
     */
    public static boolean parseBooleanOrFalse(String booleanStr) {
        try {
            // parseBoolean 的实现会识别 "true"（忽略大小写），其余统一为 false。
            return Boolean.parseBoolean(booleanStr);
        } catch (Exception e) {
            // 任意异常时返回 false。
            return false;
        }
    }

    /**
     * 判断字符串是否能够解析为 Integer。
     */
    public static boolean isInteger(String integer) {
        // Values outside the int range, such as "2147483648", throw here and so report false.
        try {
            Integer.parseInt(integer);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 对去除首尾空白的字符串做摘要，并把摘要的字节映射为字母组成的短字符串。
     */
    public static String hashToCode(String str) {

        // Works on the bytes, in the default charset, of the digest string of the trimmed input; a
        // null input throws.
        byte[] result = CryptoUtils.digestHex(str.trim()).getBytes();
        StringBuffer buffer = new StringBuffer();
        int codeSum = 0;
        for (int i = 0; i < result.length; i++) {
            // Each byte maps into 65..122; '0' (48) gives 48 % 58 + 65 = 113, 'q'. The sum uses
            // the value before remapping, and 91..96 become lowercase through c % 26 + 97, so 91
            // gives 110, 'n'.
            char c = (char) ((result[i] & 0xFF) % 58 + 65);
            codeSum = codeSum + c;
            if (c > 90 && c < 97) {
                c = (char) ((c % 26) + 97);
            }
            buffer.append(c);
        }
        String code = buffer.toString();
        // Codes longer than 15 are cut to codeSum % 12 + 4 characters, which is 4 to 15. Shorter
        // codes are returned whole.
        if (code.length() > 15) {
            code = code.substring(0, (codeSum % 12) + 4);
        }
        return code;
    }

    /**
     * 判断字符串是否包含于列表中。
     */
    public static boolean containsString(List<String> list, String target) {
        if (list == null) {
            Logger.logWarn(EMPTY, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -36, new byte[]{}));
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // Calls equals on each element, so a null target returns false and a null element
            // throws.
            if (list.get(i).equals(target)) {
                return true;
            }
        }
        return false;
    }

    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2]; // 每两个十六进制字符表示一个字节
        for (int i = 0; i < len; i += 2) {
            // The high digit is shifted by four, so "1F" gives 1 << 4 + 15 = 31. An odd length
            // makes charAt(i + 1) throw, and a non-hex character yields a digit of -1.
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }
}
