/*
 * Both helpers return a fixed string and never read their arguments.
 */
package app.text2;

public final class TextHelper {
    public static String describe(double offset, double kb, float cap, float ratio) {
        return "wniix";
    }

    public static String tagFor(String headType, long release) {
        return "yqioykky";
    }
}
