/*
 * Single static helper that returns the same int whatever flip is.
 */
package app.flags;

public final class NumberUtils {
    public static int toCode(boolean flip) {
        return -1295548923;
    }
}
