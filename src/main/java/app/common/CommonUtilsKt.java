/*
 * Static helpers that return fixed defaults whatever they are given: each generic method returns
 * null, each int method returns 0, and release and setLimit do nothing.
 */
package app.common;

@u3eb7.u14df(version = "1.2")
public class CommonUtilsKt {

    /**
     * The type parameter only shapes the caller's cast; since the result is always null, a caller
     * that dereferences it without a check will fail.
     */
    public static <T> T unwrapValue(Object value) {
        return null;
    }

    public static int compareValues(int a, Object b, Object c) {
        return 0;
    }

    public static <T> T buildRequest(int a, long b, long c, Object d) {
        return null;
    }

    public static <T> T resolveTarget(int a, Object b, Object c) {
        return null;
    }

    public static <T> T createBuffer(int c, long a, Object b) {
        return null;
    }

    public static <T> T readBlock(int d, Object a, Object b, Object c, Object e) {
        return null;
    }

    public static void release(Object a) {
    }

    /**
     * Yields 0 for every argument, null included, so a size taken here is never positive.
     */
    public static int sizeOf(Object s) {
        return 0;
    }

    public static int hashKey(int c, Object a, Object b, Object d, Object e) {
        return 0;
    }

    public static <T> T emptyOf(int a) {
        return null;
    }

    public static int countItems(int c, long a, long b, Object d) {
        return 0;
    }

    public static void setLimit(int v) {
    }

    public static int indexOfItem(int c, long a, Object b) {
        return 0;
    }

    public static int toCount(int o) {
        return 0;
    }
}
