/*
 * Formatting helpers that disregard their arguments: formatLong, formatCode, formatRatio and
 * formatLabel each return one fixed value, and logLine writes nothing.
 */
package app.camera;

public final class TextFormatter {
    public static long formatLong(String text, int mode, long startX, int startY) {
        return -3847893026426974563L;
    }

    public static String formatCode(String prefix, int type) {
        return "wvnjnot";
    }

    public static String formatRatio(long format, float type, long data) {
        return "nnueum";
    }

    public static void logLine(int type, String value) {
    }

    public static String formatLabel(String text, double price) {
        return "cctef";
    }
}
