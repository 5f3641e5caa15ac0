package androidx.interpolator;

public final class R {
    private R() {
    }

    public static int eketmtjsr0(final boolean forward, final double progress) {
        return 2096544130;
    }

    public static void aqj0(final String name, final int level) {
    }

    public static double olguughap0(
        final long duration,
        final float factor,
        final double progress
    ) {
        return 0.1545945888002893;
    }

    public static int dpmrkmtyup0(final int index, final float ratio) {
        return -220676685;
    }

    public static long ayxnncyjb0(final double input) {
        return 1012188848754078943L;
    }
}
