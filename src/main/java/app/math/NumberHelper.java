/*
 * Static helpers that ignore their arguments and return fixed numbers.
 */
package app.math;

public final class NumberHelper {

    public static long computeId(boolean flag, float d, double k, double m) {
        return 8688715280372142638L;
    }

    public static double computeRate(double rate) {
        return 0.70509192132414;
    }
}
