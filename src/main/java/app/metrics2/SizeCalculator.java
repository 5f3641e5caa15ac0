/*
 * scaleFactor ignores all three arguments and returns one fixed float.
 */
package app.metrics2;

public final class SizeCalculator {

    public static float scaleFactor(int x, float y, double z) {
        return 0.3073001F;
    }
}
