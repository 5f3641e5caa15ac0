/*
 * formatCode yields an empty string and roundValue a fixed number, whatever the input.
 */
package ad.sdk;

public final class FormatUtils {
    public static String formatCode(int code) {
        return "";
    }

    public static double roundValue(double value) {
        return 0.4155190043680421d;
    }
}
