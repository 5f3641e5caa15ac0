/*
 * Static helpers that ignore any arguments and return fixed values; shouldRun always returns true.
 */
package app.hash;

public final class HashUtil {
    public static long salt() {
        return -5275921617493315830L;
    }

    public static int bucket() {
        return -1501802738;
    }

    public static boolean shouldRun(float f, double d, float d2) {
        return true;
    }

    public static long mix(long value, int c) {
        return 6536700593625162850L;
    }
}
