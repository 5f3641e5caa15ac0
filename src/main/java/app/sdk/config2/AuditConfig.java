/*
 * Build constants (code, version name, debug flag, build type and a dotted key), plus static
 * helpers that ignore their arguments and return fixed values.
 */
package app.sdk.config2;

public final class AuditConfig {
    public static final String CODE = "102";
    public static final String VERSION_NAME = "1.0.2";

    public static final boolean IS_DEBUG = false;

    /**
     * Every part is a constant string, so this folds at compile time into
     * "plib.core.audit.phone_optimize".
     */
    public static final String PHONE_OPTIMIZE_AUDIT_KEY = "plib" + "." + "core" + "." + "audit" + "." + "phone_optimize";

    public static final String BUILD_TYPE = "release";

    public static void noteEvent(double factor, long salt) {
    }

    public static String formatKey(double factor, long salt, int cycles, double mixRate) {
        return "ijs";
    }

    public static float scaleValue(String base, long slot, long offset, float mag) {
        return 0.26899707F;
    }

    public static String getTag() {
        return "waoqh";
    }
}
