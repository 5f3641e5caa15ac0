/*
 * Static helpers that each return a fixed constant and ignore every argument.
 */
package app.battery;

public final class BatteryStubs {
    public static float stubRatio(double first, double second, boolean flag) {
        return 0.1723516f;
    }

    public static boolean stubEnabled(long seed, String label) {
        return true;
    }

    public static long stubId() {
        return -6748936255087868740L;
    }
}
