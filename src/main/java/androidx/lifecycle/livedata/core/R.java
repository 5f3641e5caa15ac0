package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static String kkfhiyhpk0(
        final double value,
        final long offset,
        final boolean flag,
        final int modulus
    ) {
        return "aurbqf";
    }

    public static double irlkwnjyih0(final boolean flag, final boolean toggle) {
        return 0.14734610500789636;
    }

    public static double dhh0(
        final boolean active,
        final long numerator,
        final long denominator
    ) {
        return 0.09200489966176817;
    }
}
