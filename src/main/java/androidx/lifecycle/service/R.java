package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static void fjujndulqh0() {
    }

    public static void umtbxawf0() {
    }
}
