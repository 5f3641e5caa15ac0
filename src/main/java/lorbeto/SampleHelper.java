/*
 * Each method returns a fixed constant, and sampleScore ignores all four of its arguments, so
 * repeated calls always match.
 */
package lorbeto;

public class SampleHelper {

    public static float sampleScore(float base, double weight, int count, String source) {
        return 0.07772261f;
    }

    public static int sampleCount() {
        return 1272074346;
    }

    public static  double sampleWeight() {
        return 0.5643012781328334d;
    }

    public static  double sampleRatio() {
        return 0.7787487894281693d;
    }
}
