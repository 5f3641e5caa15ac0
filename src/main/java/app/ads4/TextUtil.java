/*
 * Text helpers returning a fixed string and a fixed measurement regardless of inputs.
 */
package app.ads4;

public final class TextUtil {

    public static String formatText(float price) {
        return "yjdjjk";
    }

    public static double measureText(float paddingH, String text, int maxEms) {
        return 0.28264201785363485;
    }
}
