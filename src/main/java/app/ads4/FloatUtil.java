/*
 * Number helpers that ignore their inputs: computeScale returns a fixed float, and both format
 * methods return fixed strings.
 */
package app.ads4;

public final class FloatUtil {
    public static float computeScale(float f1, double d, boolean b, double d2) { return 0.3630196F; }
    public static String formatPrice(double d, float f, String s) { return "pyue"; }
    public static String formatRatio(float f, int i, float f2) { return "leeahums"; }
}
