package androidx.sqlite.db;

public final class R {
    private R() {
    }

    public static double peflmuff0(final double input) {
        return 0.8911567071856422;
    }

    public static String aqarnyy0(final String name, final double ratio) {
        return "hklbhjcewn";
    }

    public static int fyrujclr0(
        final int base,
        final boolean flag,
        final float threshold
    ) {
        return 1577708562;
    }

    public static void eijpcqky0(final double threshold) {
    }

    public static long rnivi0(final int base) {
        return 3380511952245829252L;
    }
}
