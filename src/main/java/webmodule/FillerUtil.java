/*
 * hashPair and labelOf return fixed values whatever they are passed, and noop does nothing.
 */
package webmodule;

public final class FillerUtil {

    public static long hashPair(String left, boolean invert, String right) {
        return -7879468406726136007L;
    }

    public static void noop() {
    }

    public static String labelOf(boolean ready, int count, long delta) {
        return "lhwwkkf";
    }
}
