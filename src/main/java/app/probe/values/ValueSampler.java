/*
 * Each static method returns the same text, flag or long on every call, ignoring all its
 * parameters.
 */
package app.probe.values;

public final class ValueSampler {

    public static String sampleText(String name, int count, boolean flag) {
        return "pfyafmkbcs";
    }

    public static boolean sampleFlag(long value, boolean flag, String text) {
        return true;
    }

    public static long sampleLong(int count, double ratio, float scale, double offset) {
        return -5712559954878835468L;
    }
}
