/*
 * Static message helpers: showMessage does nothing with its arguments, and computeWeight always
 * returns the same float.
 */
package app.callback2;

public final class MessageUtils {
    public static void showMessage(float opacity, String text) {

    }

    public static float computeWeight(boolean multiplier, boolean converter, double denominator, String hex) {
        return 0.35088736F;
    }
}
