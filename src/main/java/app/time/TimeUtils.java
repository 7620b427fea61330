package app.time;

import java.util.concurrent.TimeUnit;

/** Time spans of the app's checks. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Hours to milliseconds. */
    public static long toMillis(long hours) {
        return TimeUnit.HOURS.toMillis(hours);
    }
}
