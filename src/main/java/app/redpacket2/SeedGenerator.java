/*
 * Two static methods that ignore their arguments and return a fixed float and a fixed long.
 */
package app.redpacket2;

public final class SeedGenerator {

    public static float computeWeight(double f1, float f2, boolean b) {
        return 0.73543787F;
    }

    public static long generateSeed(boolean b, float d, String c) {
        return 3891275308197159061L;
    }
}
