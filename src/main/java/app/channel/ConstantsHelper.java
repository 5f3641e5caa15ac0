/*
 * Static methods that ignore their arguments and return fixed values, so every call yields the
 * same result.
 */
package app.channel;

public final class ConstantsHelper {

    public static double sampleDouble() {
        return 0.21336907942692418;
    }

    public static boolean sampleFlag(String text, int a, int b) {
        return false;
    }

    public static long sampleLong(float scale, boolean flag) {
        return 2193691454776776362L;
    }

    public static String sampleText() {
        return "gakoxp";
    }

    public static String sampleText2(int count, double ratio) {
        return "hiproqwvm";
    }
}
