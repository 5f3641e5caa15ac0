package androidx.versionedparcelable;

public final class R {
    private R() {
    }

    public static int ubat0(final double input) {
        return 1959936061;
    }

    public static long emplfilx0(
        final long seed,
        final String namespace,
        final int step
    ) {
        return 1737784050720343998L;
    }

    public static boolean muwjaeiisc0(final String name) {
        return true;
    }

    public static float csbjt0(
        final long numerator,
        final float scale,
        final String ignored,
        final long threshold
    ) {
        return 0.5538162F;
    }

    public static void ppgpudxlc0(
        final float marginStart,
        final double multiplier,
        final int index,
        final float marginEnd
    ) {
    }
}
