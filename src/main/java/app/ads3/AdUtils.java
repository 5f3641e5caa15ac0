/*
 * Holds three static helpers that each ignore their arguments and return a fixed value: false, an
 * empty string and a constant long.
 */
package app.ads3;

public final class AdUtils {
    public static boolean isEnabled(boolean shouldFilter, int userId, double price) {
        return false;
    }

    public static String emptyText(float a, double b, float c) {
        String text = "";
        return text;
    }

    public static long timestampOf(long a) {
        long timestamp = 6341205219325636449L;
        return timestamp;
    }
}
