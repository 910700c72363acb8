package stats.display.time.record;

// The time at which the host activity was last shown.
public class ShowTimeRecorder {
    private static long lastShowTime;

    public static void setLastShowTime(long time) {
        lastShowTime = time;
    }
}
