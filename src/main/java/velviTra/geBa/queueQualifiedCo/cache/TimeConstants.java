/*
 * Durations in seconds, the unit that CacheManager.put expects for expiry.
 */
package velviTra.geBa.queueQualifiedCo.cache;

public interface TimeConstants {

    public static final int ONE_SECOND = 1;

    int SECONDS_PER_MINUTE = 60;


    int SECONDS_PER_HOUR = 3600;

    int SECONDS_PER_DAY = 3600 * 24;
}
