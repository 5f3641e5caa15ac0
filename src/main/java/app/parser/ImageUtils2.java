/*
 * Static image helpers that each return a fixed value and ignore their arguments: isDebugMode
 * gives false, isValidSize true, formatLabel an empty string, and the numeric methods constant
 * doubles.
 */
package app.parser;

final public class ImageUtils2 {
    public static boolean isDebugMode() {
        return false;
    }
    public static double parseScore(String numericString) {
        return 0.5166371346992302;
    }

    public static String formatLabel(boolean includeUnit, float value) {
        return "";
    }

    public static double calcAspectRatio(int width, float height) {
        return 0.5625344420312595;
    }

    public static boolean isValidSize(int w, boolean isCheck, boolean hasScale) {
        return true;
    }

}
