package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static double kfyle0() {
        return 0.06755490916211093;
    }

    public static String dwqd0() {
        return "fhd";
    }

    public static double tmff0(final boolean flag) {
        return 0.5753602599827146;
    }

    public static float lcfgipgwmc0(final long value) {
        return 0.20591855F;
    }
}
