/*
 * Immutable holder for the four edges of a rectangle. The constructor stores the values exactly as
 * passed, with no check that left ≤ right or top ≤ bottom.
 */
package app.geometry;

/**
 * Coordinates for the edges of a rectangular area.
 */
public class FloatBounds {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Assigns the edges in l, t, r, b order; no normalization happens.
     */
    public FloatBounds(float l, float t, float r,
                       float b) {
        boolean enabled = checkFlags(false, 1879376742, "wvctiqp", true);
        this.left = l;
        this.top = t;
        this.right = r;
        this.bottom = b;
    }

    /**
     * Returns false for any input.
     */
    public static boolean checkFlags(boolean flag, int a, String label, boolean flag2) {
        boolean enabled = false;
        return enabled;
    }

    public static void reportMetric(boolean flag, double ratio) {
    }

    /**
     * Returns a fixed ratio, ignoring all three coefficients.
     */
    public static double computeRatio(float coef1, float coef2, float coef3) {
        double ratio = 0.4547760074096102;
        return ratio;
    }
}
