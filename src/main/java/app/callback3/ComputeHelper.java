/*
 * Static helpers that ignore their arguments and return fixed numbers.
 */
package app.callback3;

public final class ComputeHelper {

    public static int computeCode(boolean flag) {
        return 173669144;
    }

    public static float computeRatio(int w, long h, long ts, String extra) {
        return 0.8243103F;
    }
}
