/*
 * Configuration helpers that all ignore their arguments and return fixed values: a retry limit, a
 * scale, two checks that always pass and a URL string.
 */
package app.ads4;

public final class ConfigUtil {

    public static int getMaxRetry() {
        return 630371923;
    }

    public static float calcScale(long elapsed, double startIndex, long endIndex) {
        return 0.2319678f;
    }

    public static boolean isConfigValid(int currentTime, double reportInterval, String configVersion) {
        return true;
    }

    public static boolean isWithinRange(double currentVersion, int major) {
        return true;
    }

    public static String buildUrl(String base, float key, long isPro) {
        return "fwshhnfbkq";
    }
}
