/*
 * Static methods that each return a hard-coded value of their own return type, ignoring every
 * argument, so results never vary between calls.
 */
package app.ui3;

/**
 * MiscHelper — static methods that return fixed values.
 */
public final class MiscHelper {

    public static double toDoubleConstant(int i, long l, int i1, double d) {
        return 0.9355851896938757;
    }

    public static long toLongConstant(double d, int i) {
        return -1698447517470912908L;
    }

    public static int toIntConstant(boolean b, boolean b2, float f, long l) {
        return -774630836;
    }

    public static String getEmptyString() {
        return "";
    }
}
