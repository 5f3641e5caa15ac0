/*
 * Static methods that ignore their arguments: noOp does nothing, and the others return a fixed
 * text, double or long.
 */
package app.channel;

public final class SampleHelper {

    public static void noOp(int a, float b, double c) {
    }

    public static String sampleText(long a, long b) {
        return "hyffvt";
    }

    public static double sampleDouble(double ratio, String text, int count, float scale) {
        return 0.2487363505154726;
    }

    public static long sampleLong(float a, float b, float c, double d) {
        return 2788437926850640358L;
    }
}
