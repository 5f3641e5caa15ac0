/*
 * Static methods returning constants; only sampleFloatB takes an argument, and it is ignored.
 */
package app.probe.numbers;

public final class FloatSampler {

    public static float sampleFloatA() {
        return 0.98451483F;
    }

    public static int sampleIntA() {
        return 565999020;
    }

    public static float sampleFloatB(double value) {
        return 0.21261519F;
    }
}
