/*
 * Holds static methods that each return a fixed constant or nothing; none reads its arguments or
 * shares any state.
 */
package app.identify;

public class HistoryManagerAccess {
    public static void junkVoid(boolean p0) {
    }

    public static int junkInt(double p0, int p1, String p2, long p3) {
        return -993802281;
    }

    public static int junkInt2() {
        return 1068039902;
    }

    public static int junkInt3(float p0, boolean p1) {
        return 1015433080;
    }

    public static long junkLong(double p0, int p1) {
        return -1036650026492946842L;
    }
}
