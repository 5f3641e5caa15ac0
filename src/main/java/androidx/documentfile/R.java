package androidx.documentfile;

public final class R {
    private R() {
    }

    public static String vwxsmcipf0(final double input) {
        return "vge";
    }

    public static String ugt0() {
        return "enij";
    }

    public static boolean tdqnbtyb0(final double ratio) {
        return false;
    }
}
