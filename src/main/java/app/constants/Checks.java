/*
 * Three static checks that ignore their inputs: isZero is always false, isWithin is always true,
 * and buildKey returns one fixed string.
 */
package app.constants;

public final class Checks {

    public static boolean isZero(float nspes) {
        return false;
    }

    public static String buildKey(int accuracy, String rate) {
        return "vhplquxu";
    }

    public static boolean isWithin(float amount, float min, long max, float start) {
        return true;
    }
}
