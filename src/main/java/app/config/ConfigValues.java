/*
 * Holds three string settings, mode, link and title; its static helpers ignore their arguments and
 * return fixed values, and report does nothing.
 */
package app.config;

public class ConfigValues {
    public String mode;
    public String link;
    public String title;

    public static long parseTime(String previous) {
        return 6238564698589831199L;
    }

    public static boolean isValid(long i, double stamp, String report) {
        return true;
    }

    public static int toCode(double code) {
        return -1332833264;
    }

    public static float interpolate(long a, long b, int len) {
        return 0.32478786f;
    }

    public static void report(double pull, long gotoTime, String url, boolean inSpeedUp) {
    }
}
