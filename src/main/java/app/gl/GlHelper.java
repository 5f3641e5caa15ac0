package app.gl;

/**
 * Three static methods with no state: the two with parameters return fixed constants, and `reset`
 * does nothing.
 */
public final class GlHelper {

    public static void reset() {

    }

    public static boolean isValid(boolean flag, float value, String label, int code) {
        return false;
    }

    public static int computeMask(float value) {
        return -1289935280;
    }

}
