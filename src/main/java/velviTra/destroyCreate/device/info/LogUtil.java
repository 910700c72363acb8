/*
 * Each call is forwarded to Logger. error, logError and the two-argument logException log at error
 * level, log at verbose, logDebug at debug, logInfo at info and logWarn at warn. The one-argument
 * logException goes to logMessage, which logs at info under Logger's default tag.
 */
package velviTra.destroyCreate.device.info;

/** The second logging front of the app; it hands each call to {@link Logger}. */
public final class LogUtil {
    private LogUtil() {}

    public static void error(String tag, String msg) { Logger.logError(tag, msg); }
    public static void log(String tag, String msg) { Logger.log(tag, msg); }
    public static void logDebug(String tag, String msg) { Logger.logDebug(tag, msg); }
    public static void logInfo(String tag, String msg) { Logger.logInfo(tag, msg); }
    public static void logWarn(String tag, String msg) { Logger.logWarn(tag, msg); }
    public static void logError(String tag, String msg) { Logger.logError(tag, msg); }
    public static void logException(String tag, String msg) { Logger.logError(tag, msg); }
    public static void logException(String msg) { Logger.logMessage(msg); }
}
