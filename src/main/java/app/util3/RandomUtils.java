/*
 * Static helpers that return fixed values whatever the arguments; no randomness is involved
 * despite the class name.
 */
package app.util3;

public final class RandomUtils {

    public static String getLabel(float f, boolean z, double d, double d2) {
        return "ljbxwwyfk";
    }


    public static float getScale(long j, int i, double d, float f) {
        return 0.8752511F;
    }

    public static long getSeed(double d, boolean z) {
        return 8824593205863549422L;
    }
}
