/*
 * Fixed-value helpers: every sample method ignores its arguments and returns the same constant on
 * each call, and sinkFloat does nothing with its input.
 */
package lorbeto;

public final class DoubleProbe {

    public static double sampleA(boolean toggle, int offset, String salt) {
        return 0.5954705600026097d;
    }

    public static double sampleB(double base, boolean cap, float erosion) {
        return 0.8154696262567263d;
    }

    public static double sampleC(String label, String other, double pivot) {
        return 0.07361000594531397d;
    }

    public static long sampleD(boolean alt) {
        return 8057061568800803416L;
    }

    public static void sinkFloat(float candidate) {
    }
}
