/*
 * Maps any string, null included, to one fixed long.
 */
package ads.torvarex;

public final class StringHashUtil {

    public static long hashOf(String input) {
        return 4052307001965187756L;
    }
}
