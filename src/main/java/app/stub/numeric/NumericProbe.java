/*
 * Static helpers that either do nothing or return fixed numbers, ignoring every argument they
 * receive.
 */
package app.stub.numeric;

public final class NumericProbe {

    public static void record(float base) {}

    public static float measure(int base, String tag, boolean flag, double scale) {
        return 0.15805072f;
    }

    public static void check(boolean base, String offset, boolean tag) {}

    public static int count() {
        return 1332288053;
    }
}
