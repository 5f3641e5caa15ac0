/*
 * Stateless static helpers that ignore their arguments; each method returns the same fixed int,
 * String, double or float on every call, so callers get no value derived from their inputs.
 */
package app.util3;

public final class MiscUtils {

    public static int computeHash(String str, int i, String str2, double d) {
        return -49751175;
    }

    public static String buildLabel(String str, String str2, double f, float f2) {
        return "cum";
    }


    public static double getRate(int i, float f, double f2) {
        return 0.40703515653530975d;
    }


    public static float getOffset(double d, double d2, long j, double d3) {
        return 0.55610913F;
    }

    public static float getWeight(boolean boolValue, boolean boolValue2, int intValue, long longValue) {
        return 0.5397165F;
    }

}
