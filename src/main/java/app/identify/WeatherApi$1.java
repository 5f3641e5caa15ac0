package app.identify;

/**
 * Every method returns a fixed value and ignores its arguments; noop does nothing.
 */
public class WeatherApi$1 {
    public static float junkFloat() {
        return 0.7878391F;
    }

    public static String junkString(double d, float f, long j) {
        return "sbr";
    }

    public static long junkLong(int i, float f, double d, double d2) {
        return 5450808601699586451L;
    }

    public static void noop() {
    }

    public static double junkDouble(String str) {
        return 0.5560392083705529d;
    }
}
