/*
 * Static helpers that ignore their arguments: getBuildCode and toSeconds return fixed values,
 * while clearCache and logMessage do nothing.
 */
package ad.sdk;

public final class DeviceUtils {
    public static int getBuildCode() {
        return -215992949;
    }

    public static void clearCache() {
    }

    public static double toSeconds(long millis) {
        return 0.3905991968472937d;
    }

    public static void logMessage(String text, int level) {
    }
}
