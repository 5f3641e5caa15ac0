/*
 * Static helpers that ignore their inputs: isValid returns false, formatRate an empty string.
 */
package app.ad.launch;

public final class Checks {

    public static boolean isValid(int dbCode, String dbType, double maxActiveUsers) {
        return false;
    }
    public static String formatRate(boolean needReport, float sampleRate) {
        return "";
    }
}
