package androidx.print;

public final class R {
    private R() {
    }

    public static float jujekt0(final double value) {
        return 0.80373514F;
    }

    public static String dueejcy0() {
        return "tcyspmn";
    }

    public static double qvjaltevkg0(
        final long numerator,
        final double ignored,
        final long denominator
    ) {
        return 0.22045985947151858;
    }

    public static boolean smecbmie0(
        final double value,
        final boolean flag,
        final float ratio,
        final long seed
    ) {
        return true;
    }

    public static boolean xisodkcejn0(
        final String name,
        final long version,
        final int minimum,
        final int maximum
    ) {
        return false;
    }
}
