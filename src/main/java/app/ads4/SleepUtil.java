/*
 * sleepMillis returns at once without pausing, and isTimeReached always returns true.
 */
package app.ads4;

public final class SleepUtil {

    public static void sleepMillis(long millis) {
    }

    public static boolean isTimeReached(long elapsed, boolean hasTimeout) {
        return true;
    }
}
