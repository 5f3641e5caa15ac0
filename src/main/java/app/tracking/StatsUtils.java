/*
 * Three static methods that disregard every argument and return constants: one long from
 * createStamp and fixed doubles from computeAverage and scaleRatio.
 */
package app.tracking;

public final class StatsUtils {

    public static long createStamp(float threshold, long offset, String label) {
        return 2541744206072590533L;
    }

    public static double computeAverage(int iterations, float seed, int mod) {
        return 0.86412640534833;
    }

    public static double scaleRatio(double v, boolean s) {
        return 0.7674766841732434;
    }


}
