package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }

    public static long xlbmln0(
        final String key,
        final long data,
        final int scale,
        final float offset
    ) {
        return 2738354953340133704L;
    }
}
