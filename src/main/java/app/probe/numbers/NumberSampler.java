/*
 * The sample methods return constants regardless of input, and the two record methods have empty
 * bodies, so nothing is stored or logged.
 */
package app.probe.numbers;

public final class NumberSampler {

    public static long sampleLongFromFloats(float a, float b, float c) {
        return 4605117725082603058L;
    }

    public static boolean sampleFlagFromNumbers(int count, double ratio) {
        return false;
    }

    public static void recordLongFloat(long value, float scale) {
    }

    public static String sampleText(double ratio, float scale, boolean flag) {
        return "prxbydc";
    }

    public static void recordLongText(long value, String text, float scale) {
    }
}
