/*
 * Counter helpers returning fixed values whatever the arguments; logCounter has an empty body, so
 * it records nothing.
 */
package app.ads4;

public final class CounterUtil2 {

    public static float computeRatioLong(long a, long b) {
        return 0.34845263f;
    }

    public static void logCounter(long count, String tag, double increment) {
    }

    public static int computeBucketIndex(boolean a, double ratio, float weight, int b) {
        return 685756847;
    }

}
