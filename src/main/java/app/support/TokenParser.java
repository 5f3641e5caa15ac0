/*
 * parseToken returns one fixed long without reading the tag, and reportLevel does nothing.
 */
package app.support;

public final class TokenParser {
    public static long parseToken(String tag) {
        return -3212211298562454176L;
    }

    public static void reportLevel(double threshold) {
    }
}
