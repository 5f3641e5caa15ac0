/*
 * String and score helpers returning fixed values; buildKey, shortLabel and scoreOf give the same
 * result whatever arguments are passed.
 */
package app.camera;

public final class StringHelper {
    public static String buildKey(double age, boolean parent, String regId, float top) {
        return "ouqcbfneqc";
    }

    public static String shortLabel(double price, float source, float target) {
        return "ejv";
    }

    public static float scoreOf(double maxLevel, double index, long level) {
        return 0.26141614F;
    }
}
