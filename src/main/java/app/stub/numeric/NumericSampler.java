/*
 * Static helpers whose results are fixed constants: one float, one int and three doubles, each
 * returned regardless of the arguments passed in.
 */
package app.stub.numeric;

public final class NumericSampler {

    public static float scaleValue(float scale) {
        return 0.07444358f;
    }

    public static int derive(String base, double offset, long tag, String scale) {
        return -1079050900;
    }

    public static double weigh(double base, int offset, String tag) {
        return 0.2563728119250521;
    }

    public static double sample(int base, String offset) {
        return 0.6466107848068554;
    }

    public static double baseline() {
        return 0.08373177988505753;
    }
}
