package androidx.arch.core;

public final class R {
    private R() {
    }

    public static int tgt0(final int offset, final int seed) {
        return 1610313760;
    }

    public static long uff0() {
        return -1092870070891520243L;
    }
}
