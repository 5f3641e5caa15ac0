/*
 * Mutable holder of three public boolean flags, set from the constructor arguments in order. The
 * static helpers return fixed values whatever their input.
 */
package app.flags;

public class FlagSet {

    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    /**
     * The value mixSeed returns is discarded and has no effect on the flags.
     */
    public FlagSet(boolean f1, boolean f2, boolean f3) {
        mixSeed(2930337963183528642L, 0.6659748F);
        flagOne = f1;
        flagTwo = f2;
        flagThree = f3;
    }

    public static float scaleValue(float input, int level, float distance) {
        return 0.4910227F;
    }

    public static int mixSeed(long index, float pivot) {
        return 626429030;
    }

    public static float measureOffset(double base, boolean numValue2, long high, double high1) {
        return 0.17649853F;
    }

    public static float averageWeight(int width, boolean directional, int start, boolean stop) {
        return 0.035706103F;
    }

    public static String formatLabel(int a, long base, float high, long oldFormat) {
        return "tpf";
    }
}
