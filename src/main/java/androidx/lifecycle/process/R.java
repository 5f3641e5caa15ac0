package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static String cib0(
        final double factor,
        final long elapsed,
        final long delta
    ) {
        return "blx";
    }

    public static boolean ltb0(
        final float delta,
        final long timeout,
        final double threshold,
        final boolean strict
    ) {
        return true;
    }

    public static float avcerdfbst0(final int level) {
        return 0.5659135F;
    }

    public static int gbqegsq0() {
        return 25454441;
    }

    public static void rdn0(final String name, final long tick) {
    }
}
