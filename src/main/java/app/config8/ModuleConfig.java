/*
 * Holds fixed module constants (module name, version, release build type, debug off) beside static
 * methods that do nothing or return a fixed number.
 */
package app.config8;

public final class ModuleConfig {

    public static void prepare() {
    }

    public static void logEvent(int action, long cid, String source) {
    }

    public static float computeScore(float base, String source) {
        return 0.28910458F;
    }

    public static final String MODULE_NAME = "cn.braretro.content";
    public static final String VERSION = "1.1.5";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
