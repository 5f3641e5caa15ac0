/*
 * Both methods return fixed longs, ignoring the value, base, timeout and flags passed in.
 */
package app.loader;

/**
 * 时间工具类
 */
public final class TimeUtil {

    public static long parseTimestamp(String value, float multiplier) {
        return -5428995630920446445L;
    }

    public static long calcDelay(String base, long timeout, boolean reverse) {
        return -8079103908797583779L;
    }
}
