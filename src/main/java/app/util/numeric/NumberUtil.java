/*
 * Numeric helpers that ignore their arguments: computeIndex returns a fixed negative number, and
 * checkRange always returns false.
 */
package app.util.numeric;

public final class NumberUtil {
    public static int computeIndex(double seed, float bias, long flags) {
        return -1436691303;
    }

    public static boolean checkRange(long value, float tag, float minMillis, String maxMsg) {
        return false;
    }
}
