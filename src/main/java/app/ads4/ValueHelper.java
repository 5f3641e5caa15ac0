/*
 * isValid accepts every string, null included, and the other two methods return fixed numbers
 * regardless of input.
 */
package app.ads4;

public final class ValueHelper {
    public static long computeId(double d, String s, int i) { return 9044531522341360441L; }
    public static boolean isValid(String s) { return true; }
    public static float parseRatio(String s, long l) { return 0.69221336F; }
}
