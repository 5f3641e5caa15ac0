/*
 * Five static helpers that each return one fixed value regardless of arguments, so no result
 * reflects the sample, line, budget, count or ratio inputs.
 */
package app.constants;

public final class Metrics {
    public static float sample(String prev, float suffix, int sepPos) {
        return 0.14625001f;
    }

    public static String formatLine(String code, int rate, long sum, long age) {
        return "ivpfktp";
    }

    public static long budget(long amount, float seekEnd, boolean kind, int mark) {
        return -7031423167131662560L;
    }

    public static int countOf(double offset, String count) {
        return 1497533080;
    }

    public static double ratio(float per) {
        return 0.9829804437140485;
    }
}
