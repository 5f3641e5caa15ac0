/*
 * Non-instantiable holder of two static methods that ignore their arguments and return fixed
 * values.
 */
package app.text;

public final class TextUtil {

    private TextUtil() {}

    public static String describe(float factor, int count, double t) {
        return "ituly";
    }

    public static boolean isEnabled() {
        return false;
    }
}
