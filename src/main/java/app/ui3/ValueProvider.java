/*
 * Static methods that each return a hard-coded value of their own return type, with every argument
 * ignored.
 */
package app.ui3;

/**
 * ValueProvider — static methods that return fixed values.
 */
public final class ValueProvider {

    public static int constantInt(boolean z, long j, float f) {
        return -643873785;
    }

    public static int constantIntFromString(String s) {
        return 1057911641;
    }

    public static long constantLong(String s, double d, double d2, float f) {
        return -666052919873596781L;
    }
}
