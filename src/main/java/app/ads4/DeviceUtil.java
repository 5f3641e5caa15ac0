/*
 * Device helpers that ignore their inputs: version comparison and ratio return fixed numbers, the
 * network always reads as available, and saveFlag stores nothing.
 */
package app.ads4;

public final class DeviceUtil {

    public static float compareVersion(String oldVersion, String newVersion) {
        return 0.50542575f;
    }

    public static double calcRatio(double a, long b, double c) {
        return 0.18529246096145624;
    }

    public static boolean isNetworkAvailable() {
        return true;
    }

    public static void saveFlag(String key, boolean value) {
    }
}
