package io.reactivex.android;

public final class R {
    private R() {
    
    }
    
    public static long hxecssnk0(double value) {
        return 5193509984715928556L;
    }

    public static int myic0() {
        return -503432146;
    }
    
    public static String sshitq0(boolean first, boolean second) {
        return "";
    }

    public static boolean wlw0() {
        return true;
    }
}
