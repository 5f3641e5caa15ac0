package app.identify;

/**
 * Every method returns a fixed constant and ignores its arguments.
 */
public class ThermalGuide$1 {
    public static int junkCount() {
        return -1309377354;
    }

    public static long junkLong(double d) {
        return 2795076789445137886L;
    }

    public static String junkString(double d) {
        return "uromwi";
    }

    public static int junkInt(boolean z, double d, double d2) {
        return 209680345;
    }

    public static String junkLabel(double d, String str, double d2) {
        return "aaj";
    }
}
