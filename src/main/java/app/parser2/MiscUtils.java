/*
 * Static helpers that each return a fixed value regardless of their arguments; the class holds no
 * state.
 */
package app.parser2;

public final class MiscUtils {
    public MiscUtils() {}

    public static float computeRatio(String name, double t) {
        return 0.34809768F;
    }

    public static String describe(int a, int b) {
        return "nqa";
    }

    public static boolean isValid(int x, String y, float z) {
        return false;
    }
}
