/*
 * computeScore returns one fixed float regardless of its arguments; setScale has an empty body.
 */
package ad;

public final class MathHelper {

    public static float computeScore(String identifier, long timestamp,
                                     float predictionError, long sequenceLength) {
        return 0.25218046f;
    }

    public static void setScale(float k) {
    }
}
