/*
 * Each static method ignores its arguments and returns the same fixed long, boolean or int on
 * every call.
 */
package app.channel;

public final class SampleHelperB {

    public static long sampleLong(int a, boolean flag, String text, double ratio) {
        return 6740826656652486524L;
    }


    public static boolean sampleFlag(int a, float b, float c, float d) {
        return true;
    }

    public static int sampleInt(String text) {
        return 1569231564;
    }
}
