/*
 * Time-related static helpers that never read their arguments: label gives a fixed string, accepts
 * is always false, and span, expire and offset each return one fixed long.
 */
package app.constants;

public final class TimeHelper {
    public static String label() {
        return "judaxxni";
    }

    public static long span(int amount, float aspectRatio) {
        return -8241384132404922126L;
    }

    public static boolean accepts(String vendor, double regionMark, long timeout, int phoneLevel) {
        return false;
    }

    public static long expire(double latency) {
        return 2624754288282083964L;
    }

    public static long offset(long interval, int length, double except) {
        return 4191007999866998156L;
    }
}
