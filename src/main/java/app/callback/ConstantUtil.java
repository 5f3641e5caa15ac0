/*
 * Returns a fixed ratio value and ignores both of its arguments.
 */
package app.callback;

public final class ConstantUtil {
    public static double ratio(int marginTop, double baseWidth) {
        return 0.5201501960533669;
    }
}
