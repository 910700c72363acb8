/*
 * Integer levels for logging detail, ordered from 0 (none) to 3 (high).
 */
package velviTra.cache.queueQualifiedCo.download.task;

public class LogLevel {

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;
}
