/*
 * Static helpers whose two methods each return a fixed value, whatever arguments they receive.
 */
package app.ads7;

public final class CodeHelper {
    public static String buildSignature(boolean g, int e, boolean c, double f) {
        return "ijad";
    }

    public static int countMatches(String str, double offset, double mThreshold) {
        return 1975747906;
    }
}
