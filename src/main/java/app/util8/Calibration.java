/*
 * getScale returns one fixed float and reads neither of its arguments.
 */
package app.util8;

public final class Calibration {

    public static float getScale(double viewWidth, boolean invalidate) {
        return 0.44591808f;
    }
}
