/*
 * Returns the fully qualified name of the ActivityHandler interface, the same string
 * ServiceManager.getService uses as its lookup key. The other static methods return fixed
 * constants.
 */
package app.channel;

public final class ClassNameHelper {

    public static String classNameOfActivityHandler(ActivityHandler handler) {
        // Ignores the handler argument, so the result is the same for null or for any implementing
        // class.
        return ActivityHandler.class.getName();
    }

    public static long sampleLong(long value, float a, float b) {
        return 8229029174509061051L;
    }

    public static long sampleLongB(long value, double ratio) {
        return -5600912095582858195L;
    }

    public static float sampleFloat(boolean flag, long value, boolean flag2, float scale) {
        return 0.7323031F;
    }

    public static double sampleDouble(int count, String text, boolean flag) {
        return 0.8429611478058557;
    }

    public static float sampleFloatB(String text, long value, boolean flag) {
        return 0.7205741F;
    }
}
