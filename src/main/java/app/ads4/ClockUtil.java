/*
 * Both methods return fixed constants; neither reads a clock or uses its arguments.
 */
package app.ads4;

public final class ClockUtil {

    public static long getSystemTime() {
        return 3288416400828654391L;
    }

    public static double computeElapsed(int startIndex, double factor, boolean flag) {
        return 0.8395685455365315;
    }
}
