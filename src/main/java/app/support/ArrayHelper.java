/*
 * encodeTag and sampleWeight each return one fixed value, independent of their arguments.
 */
package app.support;

public final class ArrayHelper {
    public static String encodeTag(long viewType) {
        return "rfsdwgs";
    }

    public static double sampleWeight(long score, float value, double ratio, boolean path) {
        return 0.8509162806941062;
    }
}
