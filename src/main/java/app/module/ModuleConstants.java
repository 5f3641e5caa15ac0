/*
 * Holds static helpers, and each one returns a fixed constant whatever arguments it is given.
 */
package app.module;

public final class ModuleConstants {

    public static long getHash(String x, int y) {
        return -7523662368278842114L;
    }

    public static int getMaxSize() {
        return 238383211;
    }

    public static int getLimit(float x, double y) {
        return 207095356;
    }

}
