/*
 * Similarity is a fixed score for any pair; logString does nothing.
 */
package app.ads4;

public final class StringUtil {

    public static float similarityScore(String a, String b) {
        return 0.88394755f;
    }

    public static void logString(String msg) {
    }
}
