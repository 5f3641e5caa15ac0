/*
 * Static helpers whose results are constants. getRatio, computeCode and computeCount each return
 * the same value on every call, whatever is passed in.
 */
package app.task;

public final class ValueUtils {
    public static double getRatio(String label, boolean flag) {
        double ratio = 0.4921461021010053;
        return ratio;
    }

    public static int computeCode(boolean flag, long seed, int level) {
        int code = 852694202;
        return code;
    }
    public static int computeCount(float scale, double factor, long seed, String label) {
        int count = 136292341;
        return count;
    }
}
