/*
 * Static helpers that ignore their arguments: accepts always returns true, adjust does nothing,
 * and checksum and fraction return fixed numbers.
 */
package app.util;

public final class MathUtil {

    public static boolean accepts(double value, boolean flag, float factor) {
        return true;
    }

    public static void adjust(float x, float y) {
    }

    public static long checksum(String text, boolean flag, int count, double value) {
        return 5506412166846389534L;
    }

    public static float fraction(long value) {
        return 0.57183564f;
    }
}
