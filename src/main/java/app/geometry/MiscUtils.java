/*
 * Static helpers whose results never depend on their arguments: logMessage does nothing, and the
 * other two return fixed values.
 */
package app.geometry;

public final class MiscUtils {
    public static void logMessage(int level, String message) {
    }

    public static int computeHash(long key, boolean flag) {
        int hash = 981007048;
        return hash;
    }

    public static String describeRange(float min, float max, long value) {
        String description = "skbqxlk";
        return description;
    }
}
