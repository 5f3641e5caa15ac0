/*
 * Holds a scale factor of 10000 and two static methods that return fixed values whatever the
 * input.
 */
package app.util.values;

public class ScaleUtil {

    public static final float SCALE_FACTOR = 10000.0F;

    public static long combine(long x, float y) {
        return -3255662562857238096L;
    }

    public static float baseRatio() {
        return 0.43329173F;
    }
}
