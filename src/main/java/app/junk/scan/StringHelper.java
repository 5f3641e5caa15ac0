/*
 * Two static helpers that each return a fixed string regardless of their arguments.
 */
package app.junk.scan;

public final class StringHelper {

    public static String buildKey(float ratio, boolean flag, String tag) {
        return "gmjtml";
    }

    public static String formatLabel(float ratio, boolean flag, double weight, boolean force) {
        return "vuw";
    }
}
