package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static String rgglihpblm0(final String prefix, final boolean reverse, 
            final int index, final int total) {
        return "ukquhgas";
    }

    public static long hisupbm0(final double value) {
        return -7778659326713573907L;
    }

    public static boolean hmgmdjsxp0(final String name, final String pattern) {
        return true;
    }

    public static void xrpv0(final boolean horizontal, final int padding, 
            final float widthRatio, final float heightRatio) {
    }

    public static String wgd0(final double scale, final long seed, 
            final String space) {
        return "makjsqji";
    }
}
