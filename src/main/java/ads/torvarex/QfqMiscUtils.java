/*
 * Static helpers that return fixed values whatever their arguments; logMetrics has an empty body,
 * so none of them reads or changes any state.
 */
package ads.torvarex;

public final class QfqMiscUtils {

    public static int defaultSeed() {
        return 2112266450;
    }

    public static void logMetrics(double count, double radius, float bonus) {
    }

    public static double computeRatio(boolean textOnly, int length, int minLength, long id) {
        return 0.48197561428009816;
    }

    public static String formatLabel(String title, float deviceDensity, long id) {
        return "yhsxtfd";
    }

}
