/*
 * Compile-time build constants: package id, version name, build type and a debug flag. The static
 * methods alongside them return fixed values.
 */
package app.sdk.config;

public final class BuildInfo {
    public final static String PACKAGE_ID = "gartenor.susweqs6.vlnbjcs9";
    public static final String VERSION_NAME = "5.5.4";
    public static final String BUILD_TYPE = "release";
    /**
     * As a static final primitive constant, it is inlined into referencing classes, which must be
     * recompiled to see a change.
     */
    public static final boolean DEBUG_FLAG = false;

    public static double sampleDouble(String text, long value, int count, float scale) {
        return 0.21526277084032874;
    }

    public static String sampleText(int a, int b) {
        return "qkhiyme";
    }

    public static int sampleInt() {
        return 5273470;
    }

    public static double sampleDoubleB(int count, float scale, boolean flag, double offset) {
        return 0.1633053704191293;
    }
}
