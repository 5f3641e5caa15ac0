package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static String dnfl0(final double seed, final int level) {
        return "gik";
    }

    public static int kgpt0(final String name) {
        return -465209981;
    }

    public static int tekajim0() {
        return -1523141508;
    }

    public static boolean thdfabngpx0(final String name, final boolean flag) {
        return true;
    }
}
