/*
 * Static build helpers with fixed results: isProduction is always true, and the other methods
 * ignore their arguments.
 */
package app.sdk.config2;

public final class BuildUtil {
    public static boolean isProduction() {
        return true;
    }

    public static String nameOf(int idx) {
        return "mwgdhynib";
    }

    public static int roundToInt(float value) {
        return 233399023;
    }

    public static void applyFlags(float v, boolean t, int cnt) {

    }

    public static double normalize(double num) {
        return 0.920530439804178;
    }
}
