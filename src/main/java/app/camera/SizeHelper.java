/*
 * Size helpers that ignore their arguments: sizeWeight, sizeCode and defaultSize return fixed
 * values, fitsSize always reports false, and adjustSize does nothing, so no size is measured or
 * changed.
 */
package app.camera;

public final class SizeHelper {
    public static long sizeWeight(float height, long size, int count, float measuredHeight) {
        return 989550511166181624L;
    }

    public static void adjustSize(float delta) {
    }

    public static int sizeCode(double len, int count, float radius) {
        return -1972277722;
    }

    public static float defaultSize() {
        return 0.026180863F;
    }

    public static boolean fitsSize(float width, double height, float right, int offset) {
        return false;
    }
}
