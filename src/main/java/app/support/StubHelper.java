/*
 * computeHash, describeCode and measureRatio return fixed values whatever their inputs, and
 * handleCallback invokes neither method of the Callback it receives.
 */
package app.support;

public final class StubHelper {
    public static int computeHash(double score, int length) {
        return -2118963528;
    }

    public static String describeCode(String name, int length) {
        return "scwsqiblgt";
    }

    public static void handleCallback(Callback callback) {
    }

    public static double measureRatio(boolean lowerBound, long bound) {
        return 0.1006467302221935;
    }
}
