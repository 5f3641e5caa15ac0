/*
 * Static helpers that ignore their arguments: getWeight returns a constant, isEnabled always
 * returns false, and describeValue returns a fixed string.
 */
package app.geometry;

public final class ShapeUtils {

    public static double getWeight(boolean flag) {
        double weight = 0.8655626775323656;
        return weight;
    }

    public static boolean isEnabled(long seed) {
        boolean enabled = false;
        return enabled;
    }

    public static String describeValue(int level, float ratio) {
        String description = "nxvom";
        return description;
    }
}
