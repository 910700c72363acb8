package velviTra.destroyCreate.paSoftwareDereference;

/**
 * Cooldown state of the session start: {@code paused} while a start is running,
 * {@code disabled} to refuse further starts, and the time of the last recorded start.
 */
public class PauseState {
    static boolean paused, disabled;
    static long cooldownMillis = 30000L;
    private static long lastMillis;

    static void recordTimestamp() {
        lastMillis = System.currentTimeMillis();
    }

    static long remainingMillis() {
        return Math.max(0L, lastMillis + cooldownMillis - System.currentTimeMillis());
    }

    static boolean shouldRun() {
        return !paused && remainingMillis() == 0L;
    }
}
